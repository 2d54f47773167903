/*
 * Wraps one of five signal models together with a response listener and turns it into a
 * SignalPayload tagged with the model's class. Each constructor passes the model and listener to
 * SignalHolder, then stores the model in signal and a numeric tag from 0 to 4 in signalType.
 * toPayload switches on that tag to cast signal back to its concrete type and pair it with the
 * matching Class.
 */
package ad.init;

import com.greedygame.core.signals.AdAvailableSignal;
import com.greedygame.core.signals.AdRewardSignal;
import com.greedygame.core.signals.ImpressionSignal;
import com.greedygame.core.signals.MediationLoadedSignal;
import com.greedygame.core.signals.UiiClickSignal;

import dispatch.SignalPayload;

/**
 * Class to process the models to convert them into a dispatchable {@link SignalPayload}
 */
public final class DispatchableSignal extends ad.init.SignalHolder {
    public DispatchableSignal(AdAvailableSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 0 ;
    }

    public DispatchableSignal(AdRewardSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 1 ;
    }

    public DispatchableSignal(MediationLoadedSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 2 ;
    }

    public DispatchableSignal(UiiClickSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 3 ;
    }

    public DispatchableSignal(ImpressionSignal signalModel, AdInitResponseListener apiCallback) {
        super(signalModel, apiCallback);
        this.signal = signalModel;
        this.signalType = 4 ;
    }

    /**
     * Tag table: 0 ad available, 1 ad reward, 2 mediation loaded, 3 UII click, 4 impression. It
     * must stay in step with the constructors and with the cases in toPayload.
     */
    public final int signalType;
    public final Object signal;

    @Override
    public SignalPayload toPayload() {
        switch (this.signalType) {
            case 0: return new SignalPayload((AdAvailableSignal) this.signal, AdAvailableSignal.class);
            case 1: return new SignalPayload((AdRewardSignal) this.signal, AdRewardSignal.class);
            case 2: return new SignalPayload((MediationLoadedSignal) this.signal, MediationLoadedSignal.class);
            case 3: return new SignalPayload((UiiClickSignal) this.signal, UiiClickSignal.class);
            case 4:
            // Tag 4 shares this branch with default. Both fields are final and only the
            // constructors set them, so in practice default is reached only by tag 4.
            default: return  new SignalPayload((ImpressionSignal) this.signal, ImpressionSignal.class);
        }
    }

}
