// Stand-in for the material-dialogs library (0.9.6.0 needs the pre-androidx support library): a dialog
// with a title, an optional text input and two buttons, shown as an android AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Holds an AlertDialog instead of extending Dialog as the library's MaterialDialog does, so only
 * show, dismiss and getInputEditText reach the dialog.
 */
public class MaterialDialog {
    private final AlertDialog dialog;
    private final EditText input;

    private MaterialDialog(Builder b) {
        input = b.inputCallback == null ? null : new EditText(b.context);
        AlertDialog.Builder ab = new AlertDialog.Builder(b.context)
                .setTitle(b.titleRes)
                .setCancelable(b.cancelable);
        if (input != null) {
            input.setHint(b.hint);
            input.setText(b.prefill);
            ab.setView(input);
        }
        if (b.positiveRes != 0) {
            ab.setPositiveButton(b.positiveRes, (d, w) -> {
                if (input != null) b.inputCallback.onInput(this, input.getText());
                if (b.onPositive != null) b.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (b.negativeRes != 0) {
            ab.setNegativeButton(b.negativeRes, (d, w) -> {
                if (b.onNegative != null) b.onNegative.onClick(this, DialogAction.NEGATIVE);
            });
        }
        dialog = ab.create();
    }

    public EditText getInputEditText() {
        return input;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        final Context context;
        int titleRes;
        CharSequence hint;
        CharSequence prefill;
        InputCallback inputCallback;
        boolean cancelable = true;
        int positiveRes;
        int negativeRes;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        /** Whether back or a tap outside closes the dialog. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveRes = textRes;
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeRes = textRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
