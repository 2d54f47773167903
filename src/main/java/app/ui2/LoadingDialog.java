package app.ui2;

import android.app.Dialog;
import android.content.Context;

import com.test.digital_seva.R;

/**
 * The plain "loading" dialog shown while a page or an ad loads.
 */
public class LoadingDialog extends Dialog {
    /**
     * Because it is not cancelable, back and outside taps leave it up, so whoever shows it must
     * dismiss it.
     */
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.ad_load_dialog);
        setCancelable(false);
    }
}
