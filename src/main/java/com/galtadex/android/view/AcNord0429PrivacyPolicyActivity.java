/*
 * Shows the privacy-policy text in the shared info layout. start opens the screen without extras,
 * and the base class's default parseIntent accepts that.
 */
package com.galtadex.android.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeye.rangerview.R;

public class AcNord0429PrivacyPolicyActivity extends AcNord0429WithBackActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AcNord0429PrivacyPolicyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_simple_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The body is a plain string resource, so changing the policy text needs no code change.
        InfoPage.show(this, R.string.screen_privacy_title, getString(R.string.screen_privacy_text));
    }
}
