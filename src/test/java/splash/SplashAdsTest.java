/*
 * Robolectric tests for three things: the splash screen's interstitial chain, the splash image
 * screen it falls back to, and the app-open ad shown when the app comes back to the foreground.
 * Static test flags switch fill on or off for each network. splashInterstitialPriority picks the
 * network the ad step tries first, and runAdStep runs that step directly. The tests check that
 * closing a shown ad, or an OK result from the image screen, leads to the next screen. They also
 * check that the app-open ad shows on other screens but never over the splash.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.greedygame.core.GreedyGameAds;
import com.melsalix.com.Activities.PermissionActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.SplashImageActivity;
import com.melsalix.com.Ads.AppOpenManager;
import com.mopub.common.MoPub;
import com.test.digital_seva.R;

import app.listeners.SplashDataListener;
import app.listeners.SplashFullScreenCallback;
import app.listeners.SplashLaunchRunnable;
import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 4 and 5: the splash ad chain with its image screen, and the app-open ad on return. */
public class SplashAdsTest extends SplashTestCase {

    @Test
    public void withFillTheSplashAdShowsAndClosingItOpensTheNextScreen() {
        // Storage is granted so that the screen after the ad is AppListActivity rather than the
        // permission screen.
        grantStorage();
        MobileAds.testFill = true;
        SplashActivity splash = loadContent();
        waitFor(() -> shownAd() != null);
        // While the ad is showing, nothing has been started; only closing it moves on.
        assertEquals(List.of(), started());
        closeAd();
        assertEquals(List.of("AppListActivity"), started());
    }

    /** Runs the splash ad step for a splash priority, as the config's listener does 4 s after the config. */
    private static void runAdStep(SplashActivity splash, String priority) {
        // The priority is a static that the step reads when it runs, so it is set first. The short
        // idle afterwards lets the posted ad callbacks finish before the caller checks.
        AppConstants.splashInterstitialPriority = priority;
        new SplashLaunchRunnable(new SplashDataListener(splash)).run();
        idle(100);
    }

    @Test
    public void withoutFillGoogleGoogleTwoAndMoPubFallThroughToTheImage() {
        SplashActivity splash = quietSplash();
        // With no fill anywhere, priority "1" reaches both MoPub units, shows no ad, and ends by
        // starting the splash image screen.
        runAdStep(splash, "1");
        assertNotNull("MoPub was not asked", splash.mopubInterstitial);
        assertNotNull("MoPub's second unit was not asked", splash.mopubInterstitialBackup);
        assertNull(shownAd());
        assertEquals(List.of("SplashImageActivity"), started());
        // Outside priorities "1" and "5" the chain ends after Google two, without MoPub.
        splash = quietSplash();
        runAdStep(splash, "4");
        assertNull(splash.mopubInterstitial);
        assertEquals(List.of("SplashImageActivity"), started());
    }

    @Test
    public void eachSplashPriorityRunsItsAdAndItsClosingMovesOn() {
        grantStorage();
        AppConstants.mainActivityFlag = "n";
        MobileAds.testFill = true;
        MoPub.testFill = true;
        // Fill is on for all three networks, so each priority's own network can show its ad.
        GreedyGameAds.setTestFill(true);
        SplashActivity splash = quietSplash();
        // "2" MoPub, "3" GreedyGame, "6" app-open: Google for openAdsType "1", else GreedyGame.
        for (String step : new String[] {"2 1", "3 1", "6 1", "6 2"}) {
            AppConstants.openAdsType = step.split(" ")[1];
            runAdStep(splash, step.split(" ")[0]);
            assertNotNull(step, shownAd());
            assertEquals(step, List.of(), started());
            closeAd();
            // Each round expects exactly one new start, so started() reports only the starts since
            // its last call.
            assertEquals(step, List.of("AppListActivity"), started());
        }
        // With GreedyGame fill off, priority "6" (openAdsType still "2" from the loop) and then
        // priority "5" each end at the splash image screen.
        GreedyGameAds.setTestFill(false);
        runAdStep(splash, "6");
        runAdStep(splash, "5");
        assertEquals(List.of("SplashImageActivity", "SplashImageActivity"), started());
    }

    @Test
    public void aGoogleAdThatFailsToShowGoesToMoPubOnlyForPriorityOneOrFive() {
        SplashActivity splash = quietSplash();
        AppConstants.splashInterstitialPriority = "5";
        // The show-failure callback is invoked directly for the "showGoogleInstitial" step.
        // Priority "5" then asks MoPub, while priority "3" does not, and both end at the image
        // screen.
        new SplashFullScreenCallback(splash, "showGoogleInstitial").onAdFailedToShowFullScreenContent(null);
        idle(100);
        assertNotNull(splash.mopubInterstitial);
        splash = quietSplash();
        AppConstants.splashInterstitialPriority = "3";
        new SplashFullScreenCallback(splash, "showGoogleInstitial").onAdFailedToShowFullScreenContent(null);
        idle(100);
        assertNull(splash.mopubInterstitial);
        assertEquals(List.of("SplashImageActivity", "SplashImageActivity"), started());
    }

    private static ActivityController<SplashImageActivity> splashImage() {
        // Builds and fully sets up the image screen with "where" set to "splash", which both image
        // tests use.
        return Robolectric.buildActivity(SplashImageActivity.class,
                new Intent(app(), SplashImageActivity.class).putExtra("where", "splash")).setup();
    }

    @Test
    public void theSplashImageShowsTheContentsImageAndOpensItsLinkOnTap() throws Exception {
        AppConstants.splashImageUrl = SERVER + "img/splash.png";
        AppConstants.webLink = SERVER + "page/weblink.html";
        SplashImageActivity image = splashImage().get();
        ImageView view = image.findViewById(R.id.img_splash);
        // The image loads from splashImageUrl asynchronously, so the test waits for a drawable
        // before tapping.
        waitFor(() -> view.getDrawable() != null);
        // There are three taps. Flag "n" opens webLink. Flag "Y" with a package opens a market
        // details URI. Flag "Y" with no package opens the store's web address.
        String[] expected = {AppConstants.webLink, "market://details?id=com.example.partner", "https://play.google.com"};
        for (int i = 0; i < expected.length; i++) {
            AppConstants.imagePlaystoreFlag = i == 0 ? "n" : "Y";
            AppConstants.storePackageName = i == 1 ? "com.example.partner" : "";
            view.performClick();
            Intent opened = shadowOf(image).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(expected[i], String.valueOf(opened.getData()));
        }
        // with no store app on the device, the store's web page opens
        browserOnly();
        AppConstants.storePackageName = "com.example.partner";
        view.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.partner",
                shadowOf(image).getNextStartedActivity().getDataString());
        // Opening a link leaves the image screen running.
        assertFalse(image.isFinishing());
    }

    @Test
    public void theSplashImageReturnsOkOnCloseOrReturnFromItsLinkButNotOnBack() {
        ActivityController<SplashImageActivity> image = splashImage();
        // The close image sets RESULT_OK and finishes the screen.
        image.get().findViewById(R.id.img_splash_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(image.get()).getResultCode());
        assertTrue(image.get().isFinishing());
        image = splashImage();
        // A stop and restart, as happens when coming back from the opened link, also sets
        // RESULT_OK and finishes. Back leaves RESULT_CANCELED.
        image.pause().stop().restart();
        assertEquals(Activity.RESULT_OK, shadowOf(image.get()).getResultCode());
        assertTrue(image.get().isFinishing());
        image = splashImage();
        image.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(image.get()).getResultCode());
        // Only an OK result moves the splash on.
        grantStorage();
        SplashActivity splash = quietSplash();
        splash.openSplashImage();
        // A CANCELED result delivered to the splash starts nothing further. After the image is
        // closed, the splash moves on to AppListActivity.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("SplashImageActivity"), started());
        splash.openSplashImage();
        closeSplashImage(splash);
        assertEquals(List.of("SplashImageActivity", "AppListActivity"), started());
    }

    /** A screen other than the splash: the permission screen, its dialog cancelled. */
    private static ActivityController<PermissionActivity> otherScreen() {
        // Denying the dialog leaves this screen open and in front. Its stop and restart then play
        // the app leaving and returning on a screen other than the splash.
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        screen.get().permissionDialog.findViewById(R.id.btn_deny).performClick();
        return screen;
    }

    @Test
    public void backInTheForegroundOnAnotherScreenTheAppOpenAdShows() {
        // isShowingAd is static and outlives each test, so it is reset first.
        AppOpenManager.isShowingAd = false;
        MobileAds.testFill = true;
        ActivityController<PermissionActivity> screen = otherScreen();
        idle(100);
        // No app-open ad shows at the first start, only on a return.
        assertNull("an app-open ad showed at the first start", shownAd());
        // Pause and stop, then restart and resume: this is the background-and-return sequence that
        // shows the ad.
        screen.pause().stop();
        screen.restart().resume();
        assertNotNull(shownAd());
        closeAd();
        // Closing the ad clears the static isShowingAd flag.
        assertFalse(AppOpenManager.isShowingAd);
        // Closed, the ad is replaced by a fresh one that shows on the next return.
        screen.pause().stop();
        screen.restart().resume();
        assertNotNull(shownAd());
    }

    @Test
    public void anAppOpenAdIsLoadedWhenMissingAndNeverShownOverTheSplash() {
        AppOpenManager.isShowingAd = false;
        ActivityController<PermissionActivity> screen = otherScreen();
        idle(100);
        // Fill is turned on only after the first start, so that start's load found no ad. The
        // first return therefore shows nothing but loads an ad, and the second return shows it.
        MobileAds.testFill = true;
        screen.pause().stop();
        screen.restart().resume();
        idle(100);
        assertNull("no ad was loaded, yet one showed", shownAd());
        screen.pause().stop();
        screen.restart().resume();
        closeAd();
        // A fresh ad is loaded after the close; the app comes back on the splash: no ad.
        setOnline(false);
        // The splash opened offline shows its no-internet dialog, which is dismissed here. When
        // the app returns with the splash in front, no ad shows even though one is loaded.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().noInternetDialog.dismiss();
        screen.pause().stop();
        splash.pause().stop();
        splash.restart().resume();
        assertNull(shownAd());
    }
}
