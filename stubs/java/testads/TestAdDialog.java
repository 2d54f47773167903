// Not a library class: the plain full-screen placeholder that the Google Mobile Ads and MoPub stand-ins show for a filled
// full-screen ad, with "Test ad" text (a tap is a click) and a Close button.
package testads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestAdDialog {
    private TestAdDialog() {
    }

    public static Dialog show(Activity activity, Runnable onClick, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView label = new TextView(activity);
        label.setText("Test ad");
        label.setOnClickListener(v -> onClick.run());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(label);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }
}
