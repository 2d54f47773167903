// Stand-in for the GreedyGame SDK's ad activity base (not served here).
package base;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import signal.SignalProperty;

public abstract class BaseAdActivity extends Activity {
    public final AtomicBoolean clicked = new AtomicBoolean(false);

    public abstract void loadAd();

    public abstract void setupLayout();

    public void onSignalsLoaded(List<SignalProperty> signals) {
    }

    public void onSignalsUpdated(List<SignalProperty> signals) {
    }

    public void registerClick(View view) {
    }
}
