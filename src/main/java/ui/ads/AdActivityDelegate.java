package ui.ads;

import android.content.res.Configuration;
import android.os.Bundle;

import com.greedygame.core.mediation.a_2;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.uii.GGParentViewGroup;
import com.test.digital_seva.R;

import java.util.LinkedHashMap;

import ad.init.AdRegistry;
import ad.init.BaseView;
import ad.init.TrackingRequest;

import base.ActivityDelegate;

/**
 * Base class for all the activities used to render the ad.
 */
public abstract class AdActivityDelegate extends ActivityDelegate {

    public final BaseView baseView;
    public final AdRegistry adRegistry;

    /**
     * The wrapped ad
     */
    public a_2<?> mediationAd;

    /**
     * @param baseView The {@link BaseView} to be used post initialization of the activity
     */
    public AdActivityDelegate(BaseView baseView) {
        super(baseView);
        this.baseView = baseView;
        adRegistry = AdRegistry.INSTANCE;
    }

    /**
     * Extend baseView
     */
    @Override
    public BaseView getBaseView() {
        return baseView;
    }

    /**
     * Create the view based on the ad data provided.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ad currentAd = this.ad;
        a_2<?> foundAd = null;
        if (currentAd != null) {
            // The provider is looked up by the ad's q key. A missing entry leaves mediationAd
            // null.
            AdProvider provider = adRegistry.providers.get(currentAd.q);
            if (provider != null) {
                foundAd = provider.getAd();
            }
            mediationAd = foundAd;
        } else {
            // Finishing does not return early, so setupView still runs below.
            getBaseView().finish();
        }
        setupView();
    }

    /**
     * Apply the change to provide the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null mediationAd means no provider gave an ad, so the view is finished instead of
        // rebuilt.
        if (mediationAd != null) {
            setupView();
        } else {
            getBaseView().finish();
        }
    }

    /**
     * Responds for the on ad click interaction and fires the ad's click trackers.
     */
    public void onAdClicked(boolean primary) {
        // a() runs before the trackers fire. The ad is read again before the trackers, and a null
        // ad skips both steps.
        Ad currentAd = this.ad;
        if (currentAd != null) {
            currentAd.a();
        }
        Ad clickedAd = this.ad;
        if (clickedAd != null) {
            Iterable<String> trackers = clickedAd.z_3;
            if (trackers != null) {
                for (String url : trackers) {
                    // One request per tracker URL, sent in the iterable's order.
                    new TrackingRequest(url, new LinkedHashMap<>(), null, 4).send();
                }
            }
        }
    }

    /**
     * Setup the ad view. This should bind all the views with the ad data
     */
    public abstract void bindViews();

    /**
     * Setup the container view for the ad.
     */
    public final void setupView() {
        // bindViews runs before the container listener is attached, on every setup including
        // configuration changes.
        bindViews();
        GGParentViewGroup container = getBaseView().getActivity().findViewById(R.id.gg_container);
        // Layouts without gg_container get no container click.
        if (container != null) {
            // Container clicks route through ClickHandler type 0 to onAdClicked(true).
            container.setOnClickListener(new ClickHandler(this));
        }
    }
}
