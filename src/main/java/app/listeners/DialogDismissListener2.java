/*
 * Click listener that closes the Dialog it was built with. Mode 0 calls dismiss without any check.
 * Every other mode value dismisses only while isShowing is true, including 1, 2, 3 and any
 * unlisted number, so a tap after the dialog has closed does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * Chosen by the creator: in this package, the about dialog's button passes 0 and the
     * no-internet "no need" buttons pass 1 or 2.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                if (dialog4.isShowing()) {
                    dialog4.dismiss();
                    return;
                }
                return;
            default:
                Dialog dialog5 = this.dialog;
                if (dialog5.isShowing()) {
                    dialog5.dismiss();
                    return;
                }
                return;
        }
    }
}
