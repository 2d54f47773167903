// Stand-in for AppCompat's AlertDialog (not served here):
// the framework AlertDialog, built from the parameters its Builder collects.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** The parameters a Builder collects (obfuscated field names as the callers set them). */
    public static final class AlertParams {
        public CharSequence title;
        /** The message. */
        public CharSequence f;
        /** The positive button's text. */
        public CharSequence g;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener h;
        /** The negative button's text. */
        public CharSequence i;
        /** The negative button's listener. */
        public DialogInterface.OnClickListener j;
        public boolean cancelable = true;
    }

    public static class Builder {
        public final AlertParams a = new AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.cancelable = cancelable;
            return this;
        }

        /**
         * Applies only the title, message and positive and negative buttons, unlike AppCompat,
         * which also applies the icon, list items, custom view and neutral button.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.title != null) {
                dialog.setTitle(a.title);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            // AppCompat also makes a cancelable dialog close on a touch outside it, and sets its
            // cancel and dismiss listeners; this stub does neither.
            dialog.setCancelable(a.cancelable);
            return dialog;
        }

        /** create(), then shows the dialog. */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
