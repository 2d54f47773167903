// Stand-in for the GreedyGame SDK's ad activity delegate base (not served here).
package base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.greedygame.core.network.model.responses.Ad;

import ad.init.BaseView;

public abstract class ActivityDelegate {
    public final BaseView view;
    public Ad ad;

    public ActivityDelegate(BaseView view) {
        this.view = view;
    }

    public BaseView getBaseView() {
        return view;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
