/*
 * Holds static helpers for screens that use the ac_simple_info layout. show sets the title and
 * body TextViews, and extras builds a body text from selected intent extras.
 */
package com.galtadex.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.umeye.rangerview.R;

/** Fills the shared layout ac_simple_info of the screens that only show a title and a text. */
public final class InfoPage {

    private InfoPage() {
    }

    public static void show(Activity activity, int titleRes, CharSequence body) {
        ((TextView) activity.findViewById(R.id.tv_info_title)).setText(titleRes);
        ((TextView) activity.findViewById(R.id.tv_info_body)).setText(body);
    }

    /** One "key: value" line for each of the keys that the intent holds. */
    public static String extras(Intent intent, String... keys) {
        Bundle bundle = intent.getExtras();
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            // A missing bundle or key is skipped. Example: keys "a" and "b" with only b = 5
            // present give "b: 5", with no leading newline.
            Object value = bundle == null ? null : bundle.get(key);
            if (value != null) {
                // The newline goes before every line but the first, so the text never starts or
                // ends with one.
                text.append(text.length() == 0 ? "" : "\n").append(key).append(": ").append(value);
            }
        }
        return text.toString();
    }
}
