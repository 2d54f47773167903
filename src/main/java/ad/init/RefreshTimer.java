package ad.init;

import app.core.PausableCountDownTimer;
import com.greedygame.core.network.model.responses.Ad;
import logging.Logger;
import util.LogTags;

/**
 * A timer to track ad refresh
 */
public final class RefreshTimer extends PausableCountDownTimer {
    public final AdController owner;

    /**
     * Instantiates a new Refresh timer.
     *
     * @param owner             the owner
     * @param timeInFutureMills the time in future mills
     */
    public RefreshTimer(final AdController owner, final long timeInFutureMills) {
        // Ticks every 1000 ms, but onTick does nothing, so only onFinish matters.
        super(timeInFutureMills, 1000);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Clears the owner's reference before refreshing, so the finished timer is no longer held.
        this.owner.refreshTimer = null;
        // Stays null when no ad is loaded, and the log then shows "null".
        String adInfo = null;
        com.greedygame.sdkx.core.d_2 loadedAd = owner.getLoadedAd();
        if (loadedAd != null) {
            Ad ad = loadedAd.p;
            if (ad != null) {
                adInfo = ad.q;
            }
        }
        Logger.log(LogTags.of(this), "Timer Finished " + adInfo + " Refresh Policy " + this.owner.refreshPolicy);
        owner.refreshAd();
    }

    @Override
    public void onTick(final long millisUntilFinished) {

    }
}
