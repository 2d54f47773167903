/*
 * Counts down a network request timeout, logging the remaining time on each one-second tick. When
 * it runs out it cancels the handler's pending request, clears it, sends a tracking signal built
 * from an AdInvalidSignal, and moves the handler on to its next queued ad.
 * AdInitHandler.cancelTimer stops it before that point once a response arrives.
 */
package ad.init;

import android.os.CountDownTimer;

import com.greedygame.core.signals.AdInvalidSignal;

import kotlin.jvm.internal.Intrinsics;
import network.Request;
import logging.Logger;

/**
 * Class Description: Timer that cancels the pending ad request once the configured timeout is exceeded
 */

public final class AdRequestTimer extends CountDownTimer {

    public final AdInitHandler initHandler;

    public AdRequestTimer(AdInitHandler initHandler, long millisInFuture) {
        // With a 1000 ms interval, onTick fires about once per second until millisInFuture
        // elapses.
        super(millisInFuture, 1000);
        this.initHandler = initHandler;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        Logger.debug(this.initHandler.tag, Intrinsics.stringPlus("network request timeout pending time ", millisUntilFinished));
    }

    @Override
    public void onFinish() {

        AdInitHandler handler = this.initHandler;

        Logger.warn(handler.tag, Intrinsics.stringPlus("Ad Request timed out as per setting.Cancelling request for ", handler.unitConfig.unitId));

        if (handler.pendingCallback != null) {

            Request request = handler.pendingCallback;
            if (request != null) {

                request.cancel();
            }
        }

        // Cleared so later handler callbacks see no outstanding request.
        this.initHandler.pendingCallback = null;

        String error = "Request Timed out wrt pub config";

        // The same error text goes into the signal and the final log line.
        AdInvalidSignal signal = new AdInvalidSignal(0, null, null, null, null, error, 31, null);
        TrackingSignal trackingSignal = new TrackingSignal(signal, null, 2);

        trackingSignal.send();

        // Load the next ad here
        handler.loadNextAd();

        Logger.debug(handler.tag, Intrinsics.stringPlus("Ad Prep Failed ", error));
    }
}
