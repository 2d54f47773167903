package ui.ads;

import com.greedygame.core.mediation.a_2;

/**
 * Interface provides the {@link a_2} instance to the ad
 */
public interface AdProvider {
    /**
     * AdActivityDelegate stores the result as its mediationAd.
     */
    a_2<?> getAd();
}
