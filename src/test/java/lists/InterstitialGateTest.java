/*
 * Exercises TestAdActivity as an interstitial gate. It is started with an optional "where" extra;
 * on closing it returns RESULT_OK with that extra and no data. AppConstants statics choose the
 * network order (interstitialPriority) and the minimum seconds between ads (timerSeconds). The
 * last attempt's time lives in the AppPreferences shared preferences under INTERSTITIAL_LOAD_TIME,
 * so clearLastAttempt must come before any gate meant to try an ad. Per-SDK test fill flags decide
 * which networks answer. With no fill, or priority "5", the gate ends on a splash card; offline or
 * inside the interval it returns at once.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.greedygame.core.GreedyGameAds;
import com.melsalix.com.Activities.TestAdActivity;
import com.mopub.common.MoPub;

import app.ads2.AdManager;
import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialGateTest extends ListsCase {

    @Test
    public void noFillEndsOnTheSplashCardWhoseTapOpensTheLinkAndWhoseCloseReturnsWhere() {
        setOnline(true);
        loadContent();
        AppConstants.sessionCount = 0;
        AppConstants.interAdsPrimary = null;
        TestAdActivity gate = gate("start");
        assertFalse(gate.isFinishing());
        // The splash card appears asynchronously, while the ad container stays hidden and the
        // loading dialog is no longer showing.
        waitFor(() -> gate.splashBanner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gate.adContainer.getVisibility());
        // mopubInterstitialTwo is not null, so the chain reached the second MoPub attempt before
        // ending on the card.
        assertNotNull(gate.mopubInterstitialTwo);
        assertFalse(gate.loadingDialog.isShowing());

        gate.splashImage.performClick();
        Intent link = nextStarted(gate);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(SERVER + "page/weblink.html", link.getDataString());

        // Closing the card returns the "where" extra the gate was started with.
        gate.splashCloseImage.performClick();
        assertReturned(gate, "start");
    }

    @Test
    public void splashCardTapOpensTheStorePageAndComingBackReturns() {
        setOnline(true);
        // Priority "5" goes straight to the splash card, and imagePlaystoreFlag "y" makes its tap
        // open a store page built from storePackageName.
        policy("5", "30");
        AppConstants.imagePlaystoreFlag = "y";
        String[][] stores = {{"com.example.partner", "market://details?id=com.example.partner"},
                {"", "https://play.google.com"}};
        for (String[] store : stores) {
            AppConstants.storePackageName = store[0];
            // Without clearing, the second round would fall inside the 30-second interval and the
            // gate would close at once.
            clearLastAttempt();
            TestAdActivity gate = gate(null);
            assertEquals(View.VISIBLE, gate.splashBanner.getVisibility());
            gate.splashImage.performClick();
            assertEquals(store[1], nextStarted(gate).getDataString());
        }
        clearLastAttempt();
        org.robolectric.android.controller.ActivityController<TestAdActivity> back =
                Robolectric.buildActivity(TestAdActivity.class).setup();
        assertFalse(back.get().isFinishing());
        // Pausing, stopping and restarting stands for coming back from the opened store page; the
        // gate then returns null for "where" because none was given.
        back.pause().stop().restart();
        assertReturned(back.get(), null);
    }

    @Test
    public void secondAttemptWithinTheIntervalClosesAtOnce() {
        setOnline(true);
        policy("5", "30");
        clearLastAttempt();
        assertFalse(gate("a").isFinishing());
        // Gate "a" stored its attempt time, so "b" right after is inside the 30 seconds and
        // returns at once.
        assertReturned(gate("b"), "b");
        // Moving the stored time 31 seconds back puts it past the interval, so "c" stays open to
        // show an ad.
        app().getSharedPreferences("AppPreferences", 0).edit()
                .putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis() - 31000).commit();
        assertFalse(gate("c").isFinishing());
    }

    /** With an interval of 0, one attempt in interstitialSkipCount + 1 shows an ad. */
    @Test
    public void zeroIntervalCountsAttemptsAgainstTheRetryCount() {
        setOnline(true);
        policy("5", "0");
        AppConstants.interstitialSkipCount = 2;
        AppConstants.sessionCount = 0;
        boolean[] shown = new boolean[5];
        for (int i = 0; i < shown.length; i++) {
            // A gate that has not finished counts as showing an ad.
            shown[i] = !gate(null).isFinishing();
        }
        // Traced with a skip count of 2, attempts 0 and 3 show while 1, 2 and 4 close at once, a
        // cycle of three.
        assertTrue(shown[0] && !shown[1] && !shown[2] && shown[3] && !shown[4]);

        // A skip count of 0 makes the cycle one attempt long, so two gates in a row both stay
        // open.
        AppConstants.interstitialSkipCount = 0;
        assertFalse(gate(null).isFinishing());
        assertFalse(gate(null).isFinishing());
    }

    /** With every network filled, the priority picks the ad; closing it returns. */
    @Test
    public void priorityPicksTheNetwork() {
        setOnline(true);
        AppConstants.adManager = new AdManager(app());
        String[] priorities = {"1", "2", "3", "4", ""};
        for (String priority : priorities) {
            policy(priority, "30");
            // All three networks fill, so only the priority decides which one is used.
            fill(true, true, true);
            clearLastAttempt();
            AppConstants.interAdsPrimary = null;
            AppConstants.adNetworkName = "google";
            TestAdActivity gate = gate("p" + priority);
            // idle(100) lets the asynchronous loads complete before the gate is inspected.
            idle(100);
            // Per priority: "2" creates mopubInterstitial, "3" creates ggInterstitial, and "4"
            // switches adNetworkName to "mopub"; "1" and "" create neither object and keep
            // "google".
            boolean mopub = priority.equals("2");
            assertEquals(priority, mopub, gate.mopubInterstitial != null);
            assertEquals(priority, priority.equals("3"), gate.ggInterstitial != null);
            assertEquals(priority, priority.equals("4") ? "mopub" : "google", AppConstants.adNetworkName);
            // Each ad shows as a dialog, and dismissing it must return the caller's "where".
            closeAd();
            assertReturned(gate, "p" + priority);
        }

        // Priority "5" skips every network: the splash card shows and the latest dialog is not
        // showing.
        policy("5", "30");
        clearLastAttempt();
        TestAdActivity gate = gate(null);
        assertEquals(View.VISIBLE, gate.splashBanner.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A network without fill hands on to the next one; the chain ends on the splash card. */
    @Test
    public void fallbacksFollowThePriority() {
        setOnline(true);
        AppConstants.adManager = new AdManager(app());
        Object[][] cases = {
                // priority, network name, Google, MoPub, GreedyGame fill, ad shown
                {"1", "google", false, true, false, true},
                {"2", "google", true, false, false, true},
                {"3", "google", true, true, false, false},
                {"4", "mopub", true, false, false, false},
                {"4", "googleTwo", false, true, false, true},
        };
        // Each row clears both ad lists and the stored time, then sets the starting network name
        // and the three fills. Priority "1" without Google fill falls to a filling MoPub and
        // shows. Priority "3" without GreedyGame fill ends on the card although the others fill.
        // Priority "4" starting at "mopub" shows nothing without MoPub fill, but starting at
        // "googleTwo" shows via MoPub.
        for (Object[] c : cases) {
            policy((String) c[0], "30");
            clearLastAttempt();
            AppConstants.interAdsPrimary = null;
            AppConstants.interAdsSecondary = null;
            AppConstants.adNetworkName = (String) c[1];
            fill((Boolean) c[2], (Boolean) c[3], (Boolean) c[4]);
            TestAdActivity gate = gate(null);
            idle(100);
            String name = c[0] + "/" + c[1];
            // An ad counts as shown only when the latest dialog is showing and is not the loading
            // dialog.
            assertEquals(name, c[5], ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() != gate.loadingDialog);
            // The splash card must be visible exactly when no ad dialog showed.
            assertEquals(name, !(Boolean) c[5], gate.splashBanner.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void offlineClosesAtOnce() {
        setOnline(false);
        policy("1", "30");
        clearLastAttempt();
        // Offline, the gate returns at once with the given extra, despite priority "1" and a
        // cleared attempt time.
        assertReturned(gate("x"), "x");
    }

    /**
     * Sets the network priority and the interval in seconds, both as the strings AppConstants
     * holds.
     */
    static void policy(String priority, String interval) {
        AppConstants.interstitialPriority = priority;
        AppConstants.timerSeconds = interval;
    }

    /**
     * Sets test fill for Google, MoPub and GreedyGame together, so every case fixes all three.
     */
    static void fill(boolean google, boolean mopub, boolean greedyGame) {
        MobileAds.testFill = google;
        MoPub.testFill = mopub;
        GreedyGameAds.setTestFill(greedyGame);
    }

    static void clearLastAttempt() {
        // Clears the whole AppPreferences file, not only INTERSTITIAL_LOAD_TIME.
        app().getSharedPreferences("AppPreferences", 0).edit().clear().commit();
    }

    /**
     * Builds an explicit intent and leaves "where" out entirely when null; the null cases assert
     * that null comes back.
     */
    static TestAdActivity gate(String where) {
        Intent intent = new Intent(app(), TestAdActivity.class);
        if (where != null) {
            intent.putExtra("where", where);
        }
        return Robolectric.buildActivity(TestAdActivity.class, intent).setup().get();
    }

    /**
     * Fails unless the latest dialog is showing, then dismisses it and runs idle(0) so the
     * resulting close completes before assertions.
     */
    static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle(0);
    }

    /**
     * The result must be RESULT_OK with no data and must echo "where"; with null it checks that no
     * extra was set.
     */
    static void assertReturned(Activity gate, String where) {
        assertTrue(gate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
        Intent result = shadowOf(gate).getResultIntent();
        assertNull(result.getData());
        assertEquals(where, result.getStringExtra("where"));
    }
}
