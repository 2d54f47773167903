/*
 * Closes the Dialog it was built with when clicked. Action 0 dismisses it unconditionally; cases
 * 1, 2 and the default all do the same thing, dismissing it only while it is on screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(final Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Without an isShowing check, a click here dismisses even a dialog that is already
                // hidden.
                dialog.dismiss();
                break;
            }
            case 1: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
