/*
 * Stand-in for the promptlibrary dialog, which no registry serves: an AlertDialog that shows the text and up to
 * three buttons, and calls a button's listener when it is tapped.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PromptDialog {
    private static final int[] WHICH = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
            DialogInterface.BUTTON_NEUTRAL};
    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showWarnAlert(String text, PromptButton... buttons) {
        dismiss();
        dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        for (int i = 0; i < buttons.length && i < WHICH.length; i++) {
            final PromptButton button = buttons[i];
            dialog.setButton(WHICH[i], button.getText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    button.getListener().onClick(button);
                }
            });
        }
        dialog.show();
    }

    public void showSuccess(String text) {
        showWarnAlert(text);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
