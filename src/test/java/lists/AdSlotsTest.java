/*
 * Checks which ad network's view fills a slot under the banner and native priority settings, with
 * each network's fill switched by static test flags. slot sets the network state and fill flags,
 * then builds a bare Activity holding an empty RelativeLayout. AdController shows an ad into it,
 * and adIn gives the first child's class, or null if the slot stayed empty. Further tests cover
 * AdManager's preloaded natives and the slots of the list screens. All of this state is static, so
 * every case sets each flag it depends on.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.melsalix.com.Activities.AppListActivity;
import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.SliderViewActivity;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

import app.ads2.AdController;
import app.ads2.AdManager;
import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AdSlotsTest extends ListsCase {

    /** Banner and native slots of two screens in a row, as the server's priorities pick them. */
    @Test
    public void slotsShowTheAdsOfThePriorityNetworks() {
        setOnline(true);
        loadContent();
        // Both flags "n" turn off the slider and grid content, so these screens show their ad
        // slots.
        AppConstants.sliderOneFlag = "n";
        AppConstants.appListFlag = "n";
        MobileAds.testFill = true;
        MoPub.testFill = true;
        SliderViewActivity sliders = start(SliderViewActivity.class);
        // Ads fill asynchronously, so the test waits until both slots have a child.
        waitFor(() -> sliders.bannerAdLayout.getChildCount() > 0 && sliders.bottomLayout.getChildCount() > 0);
        assertEquals(com.google.android.gms.ads.AdView.class, sliders.bannerAdLayout.getChildAt(0).getClass());
        // A MoPub native shows up as a TextView reading "Test ad".
        assertEquals("Test ad", ((TextView) sliders.bottomLayout.getChildAt(0)).getText());

        AppListActivity_ lists = start(AppListActivity_.class);
        waitFor(() -> lists.bannerAdLayout.getChildCount() > 0);
        assertEquals(com.google.android.gms.ads.AdView.class, lists.bannerAdLayout.getChildAt(0).getClass());
        assertEquals(NativeAdView.class, lists.bottomLayout.getChildAt(0).getClass());
    }

    @Test
    public void bannerPriorityWithFallbackToTheOtherNetwork() {
        // Example: the second row has Google first with no Google fill and MoPub filling, so it
        // falls back to a MoPubView. Priority "3" shows nothing even with both networks filling,
        // and offline shows nothing at all.
        Object[][] cases = {
                // banner priority, online, Google fill, MoPub fill, ad shown
                {"1", true, true, true, com.google.android.gms.ads.AdView.class},
                {"1", true, false, true, MoPubView.class},
                {"2", true, true, true, MoPubView.class},
                {"2", true, true, false, com.google.android.gms.ads.AdView.class},
                {"3", true, true, true, null},
                {"1", true, false, false, null},
                {"2", true, false, false, null},
                {"1", false, true, true, null},
        };
        for (Object[] c : cases) {
            AppConstants.bannerPriority = (String) c[0];
            // Every case builds a fresh host and slot, so an ad from an earlier case cannot be
            // counted again.
            RelativeLayout slot = slot((Boolean) c[1], (Boolean) c[2], (Boolean) c[3], false);
            new AdController((Activity) slot.getContext()).showBannerAd(slot);
            idle(100);
            // The message names the case as priority/online/Google/MoPub, for example
            // "2/true/true/false".
            assertEquals(c[0] + "/" + c[1] + "/" + c[2] + "/" + c[3], c[4], adIn(slot));
        }
    }

    /** Without a preloader, as the slots load their own natives. */
    @Test
    public void nativePriorityWithFallbackToTheOtherNetwork() {
        // Natives follow the same rules as banners: MoPub's native is a TextView, and priority "4"
        // selects GreedyGame's GGAdview.
        Object[][] cases = {
                // native priority, online, Google fill, MoPub fill, GreedyGame fill, ad shown
                {"1", true, true, true, true, NativeAdView.class},
                {"1", true, false, true, true, TextView.class},
                {"2", true, true, true, true, TextView.class},
                {"2", true, true, false, true, NativeAdView.class},
                {"3", true, true, true, true, null},
                {"4", true, true, true, true, GGAdview.class},
                {"1", true, false, false, false, null},
                {"2", true, false, false, false, null},
                {"1", false, true, true, true, null},
        };
        for (Object[] c : cases) {
            // Reset in every case, so no manager from an earlier case or test can supply a view.
            AppConstants.adManager = null;
            AppConstants.nativePriority = (String) c[0];
            RelativeLayout slot = slot((Boolean) c[1], (Boolean) c[2], (Boolean) c[3], (Boolean) c[4]);
            new AdController((Activity) slot.getContext()).showSmallNativeAd(slot);
            idle(100);
            // The message leaves out the GreedyGame flag, which matters only in the "4" row.
            assertEquals(c[0] + "/" + c[1] + "/" + c[2] + "/" + c[3], c[5], adIn(slot));
        }
    }

    /** The manager's preloaded Google natives: a failed preload is tried again, a ready one fills one slot. */
    @Test
    public void preloadedNativesAreRetriedAfterAFailureAndUsedOnce() {
        // The slot is built online with no network filling, so the first preloads below fail.
        RelativeLayout small = slot(true, false, false, false);
        Activity host = (Activity) small.getContext();
        RelativeLayout large = new RelativeLayout(host);
        AdManager manager = new AdManager(app());
        AppConstants.adManager = manager;
        AppConstants.nativePriority = "1";
        manager.loadBannerNativeAd();
        manager.loadLargeNativeAd();
        idle(100);
        // With Google fill switched on, the loads are called again after the failure, and
        // afterwards both views are ready.
        MobileAds.testFill = true;
        manager.loadBannerNativeAd();
        manager.loadLargeNativeAd();
        idle(100);
        View smallAd = manager.bannerView;
        View largeAd = manager.largeView;
        assertNotNull(smallAd);
        assertNotNull(largeAd);

        new AdController(host).showSmallNativeAd(small);
        new AdController(host).showLargeNativeAd(large);
        // The slots receive the very views the manager preloaded, not new ones.
        assertSame(smallAd, small.getChildAt(0));
        assertSame(largeAd, large.getChildAt(0));
        idle(100);
        // After the idle the manager has views ready again, since the used ones were taken out.
        assertNotNull(manager.bannerView);
        assertNotNull(manager.largeView);

        // MoPub first without fill: the preloaded Google view takes the slot.
        AppConstants.nativePriority = "2";
        RelativeLayout other = new RelativeLayout(host);
        View next = manager.bannerView;
        new AdController(host).showSmallNativeAd(other);
        idle(100);
        // The manager's current small view, the one ready after the refill, is the one placed in
        // the slot.
        assertSame(next, other.getChildAt(0));

        // No Google view ready: the manager asks MoPub again after each failure until an ad fills.
        AppConstants.nativePriority = "1";
        MobileAds.testFill = false;
        manager.largeView = null;
        RelativeLayout empty = new RelativeLayout(host);
        manager.showLargeNativeAd(empty);
        // 300 ms of MoPub failures leave the slot empty.
        idle(300);
        assertNull(adIn(empty));
        MoPub.testFill = true;
        idle(100);
        // Once MoPub fills, the next retry puts its TextView native into the slot within 100 ms.
        assertEquals(TextView.class, adIn(empty));
    }

    /** Google first, MoPub without fill: open slots wait through MoPub's failures for the Google natives. */
    @Test
    public void nativeSlotsShowTheGoogleNativesThatLoadAfterMoPubFails() {
        setOnline(true);
        loadContent();
        Intent details = new Intent(app(), ListDetilasActivity.class).putExtra("id", "2");
        ListDetilasActivity detail = Robolectric.buildActivity(ListDetilasActivity.class, details).setup().get();
        // With no network filling, the detail screen's top slot is still empty after 300 ms.
        idle(300);
        assertNull(adIn(detail.layoutTop));

        // Once Google fills, opening a list screen loads natives that reach both the new screen's
        // slot and the detail screen's slot that was still waiting.
        MobileAds.testFill = true;
        AppConstants.appListFlag = "n";
        AppListActivity_ lists = start(AppListActivity_.class);
        idle(200);
        assertEquals(NativeAdView.class, adIn(lists.bottomLayout));
        assertEquals(NativeAdView.class, adIn(detail.layoutTop));
    }

    /** GreedyGame first: the first list screen's slot shows the small view the splash preloaded. */
    @Test
    public void firstListScreenShowsTheGreedyGameNativeTheSplashPreloaded() {
        setOnline(true);
        grantStorage();
        // GreedyGame fill is set before loadContent, so the preload that runs then can succeed.
        GreedyGameAds.setTestFill(true);
        loadContent();
        AppConstants.nativePriority = "4";
        AppConstants.appListFlag = "n";
        AppListActivity screen = start(AppListActivity.class);
        // No waiting is needed: the slot already holds a GGAdview with one child when start
        // returns.
        assertEquals(GGAdview.class, adIn(screen.bottomLayout));
        assertEquals(1, ((GGAdview) screen.bottomLayout.getChildAt(0)).getChildCount());
    }

    static RelativeLayout slot(boolean online, boolean google, boolean mopub, boolean greedyGame) {
        setOnline(online);
        MobileAds.testFill = google;
        MoPub.testFill = mopub;
        GreedyGameAds.setTestFill(greedyGame);
        // A plain Activity has no ad code of its own, so whatever appears in the slot comes from
        // the AdController call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout slot = new RelativeLayout(host);
        // Setting the slot as content view puts it in the activity's window.
        host.setContentView(slot);
        return slot;
    }

    static Class<?> adIn(RelativeLayout slot) {
        // Only the first child is inspected, so a slot with several children reports only the
        // first one.
        return slot.getChildCount() == 0 ? null : slot.getChildAt(0).getClass();
    }
}
