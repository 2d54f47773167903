/*
 * Wraps one of five tracking signal models so it can be dispatched, building both its
 * SignalPayload and its destination URL. Each constructor passes the model to SignalHolder, stores
 * it in signal and sets a tag in signalType. Both AdInvalidSignal constructors use tag 0.
 * toPayload switches on the tag to cast signal to its concrete type and pair it with that Class.
 * getUrl sends install referrer signals to the install tracker URL and every other tag to the
 * signal URL.
 */
package ad.init;

import android.net.Uri;

import com.greedygame.core.signals.AdInvalidSignal;
import com.greedygame.core.signals.ImpressionSignal;
import com.greedygame.core.signals.InstallReferrerSignal;
import com.greedygame.core.signals.UiiClickSignal;
import com.greedygame.core.signals.UnitClickSignal;

import dispatch.SignalPayload;

/**
 * Class to process the models to convert them into a dispatchable {@link SignalPayload}
 */
public final class TrackingSignal extends ad.init.SignalHolder {
    /**
     * Tag table: 0 ad invalid, 1 impression, 2 install referrer, 3 UII click, 4 unit click. Unlike
     * signal, this field is not final. If it is changed so it no longer matches the stored model,
     * the cast in toPayload throws ClassCastException.
     */
    public int signalType;
    public final Object signal;

    public TrackingSignal(AdInvalidSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signalType = 0 ;

        this.signal = signalModel;
    }

    public TrackingSignal(AdInvalidSignal signalModel, AdInitResponseListener apiCallback, int flags) {
        super(signalModel, null);
        this.signalType = 0 ;

        this.signal = signalModel;
    }

    public TrackingSignal(ImpressionSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, null);
        this.signal = signalModel;
        this.signalType = 1 ;
    }

    public TrackingSignal(InstallReferrerSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 2 ;
    }

    public TrackingSignal(UiiClickSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, null);
        this.signal = signalModel;
        this.signalType = 3 ;
    }

    public TrackingSignal(UnitClickSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, null);
        this.signal = signalModel;
        this.signalType = 4 ;
    }

    @Override
    public SignalPayload toPayload() {
        switch (this.signalType) {
            case 0: return new SignalPayload((AdInvalidSignal) this.signal, AdInvalidSignal.class);
            case 1: return new SignalPayload((ImpressionSignal) this.signal, ImpressionSignal.class);
            case 2: return new SignalPayload((InstallReferrerSignal) this.signal, InstallReferrerSignal.class);
            case 3: return new SignalPayload((UiiClickSignal) this.signal, UiiClickSignal.class);
            case 4:
            // Tag 4 shares this branch with default, so any tag outside 0 to 3 is treated as a
            // unit click.
            default: return  new SignalPayload((UnitClickSignal) this.signal, UnitClickSignal.class);
        }
    }

    @Override
    public Uri getUrl() {
        // Only tag 2 has its own endpoint. Tags 0, 1, 3, 4 and any other value all resolve to
        // SIGNAL_URL.
        switch (this.signalType) {
            case 2:
                return Uri.parse(TrackingUrls.INSTALL_TRACKER_URL);
            case 0:
            default:
                return Uri.parse(TrackingUrls.SIGNAL_URL);
        }
    }
}
