/*
 * Shows one permission dialog with a message and two buttons, reporting 1 to the callback for the
 * positive button and 0 for the negative one. The dialog is kept in a static field, so a call made
 * while it is showing does nothing. The message, button texts and listeners are written straight
 * into builder.a instead of through builder setters.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import com.melsalix.com.Activities.PermissionActivity;

public class DialogHelper {
    public static androidx.appcompat.app.AlertDialog permissionDialog;

    public static void showPermissionDialog(Context context, String title, String message, String positiveText, String negativeText, PermissionCallback callback) {
        // A new dialog is built when none exists or the previous one is no longer showing;
        // otherwise this call's texts and callback are ignored.
        if (permissionDialog == null || !permissionDialog.isShowing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.a.f = message;

            builder.a.g = positiveText;
            // The callback must really be a PermissionActivity.PermissionDialogHandler, because it
            // is cast on click; any other PermissionCallback throws ClassCastException.
            builder.a.h = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((PermissionActivity.PermissionDialogHandler) callback).onDialogResult(1);
                }
            };

            builder.a.i = negativeText;
            builder.a.j = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((PermissionActivity.PermissionDialogHandler) callback).onDialogResult(0);
                }
            };

            permissionDialog = builder.create();

            // Button colours are set in the show listener because getButton only returns the
            // buttons once the dialog has been shown.
            permissionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    positiveButton.setTextColor(Color.parseColor("#E74C3C"));
                    Button negativeButton = permissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(Color.parseColor("#009fff"));
                }
            });
            permissionDialog.show();
        }
    }

    /**
     * Marker interface with no methods; the dialog casts it to
     * PermissionActivity.PermissionDialogHandler.
     */
    public interface PermissionCallback {
    }
}
