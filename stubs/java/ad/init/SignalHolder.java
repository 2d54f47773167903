// Stand-in for the GreedyGame SDK's signal base (not served here): sends nothing.
package ad.init;

import android.net.Uri;

import dispatch.SignalPayload;

public abstract class SignalHolder {
    public final Object model;
    public final AdInitResponseListener callback;

    public SignalHolder(Object model, AdInitResponseListener callback) {
        this.model = model;
        this.callback = callback;
    }

    public abstract SignalPayload toPayload();

    public Uri getUrl() {
        return Uri.parse(TrackingUrls.SIGNAL_URL);
    }

    public void send() {
    }
}
