/*
 * Base class for the app's Robolectric tests. When the class initialises, it starts one content
 * server and records the server's URL in SERVER and in the content.server system property. Before
 * each test it registers Picasso's provider and clears the three ad SDKs' fill flags. The helpers
 * advance the paused main looper, either by a fixed amount or in steps until a condition holds.
 * They also reshape the device (network, storage permissions, a browser-only package set) and walk
 * screens through the splash and the interstitial gate. Both of those walks depend on the server's
 * content reaching AppConstants.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.greedygame.core.GreedyGameAds;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.TestAdActivity;
import com.mopub.common.MoPub;
import com.squareup.picasso.PicassoProvider;

import app.ads2.AdManager;
import app.ui2.AppConstants;
import contentserver.ContentServer;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part for the app's tests: one content server for the whole run, the app pointed at
 * it, Picasso's provider created, the ad stand-ins back to "no fill", and ways to run the main
 * looper until the app's answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * This runs once, when the class is initialised and before any test. If the server fails to
     * start, the failure surfaces as an initializer error and every test in the class fails.
     */
    protected static final String SERVER = startServer();

    private static String startServer() {
        try {
            String url = new ContentServer().start();
            System.setProperty("content.server", url);
            return url;
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void setUpHost() {
        // Picasso's no-argument entry point takes its context from this provider. The authority
        // given must match the one the app declares for it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.test.digital_seva.com.squareup.picasso");
        // The fill flags are static. Without this reset, a test that set one to true would leave
        // ads filling in the next test.
        MobileAds.testFill = false;
        MoPub.testFill = false;
        GreedyGameAds.setTestFill(false);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper in steps of 100 ms until the condition holds, for up to 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is measured in wall-clock time, not looper time, so the 30 s limit counts
        // the real time spent waiting on other threads, whatever the looper clock shows.
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once and leaves the clock where it was.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            idle(100);
            // The short real sleep gives other threads, such as the server's, time to deliver
            // something before the next pass.
            sleep();
        }
    }

    /** Advances the main looper's clock by the given milliseconds, running what falls due. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep() {
        try {
            // The interrupt flag is set again so a caller can still see it. The wait loop itself
            // simply continues.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static void grantStorage() {
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A device with a browser and no store app: a market link finds no app, a web link opens. */
    protected static void browserOnly() throws Exception {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException instead of being recorded. That is how a market link fails on
        // this device.
        shadowOf(app()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        // The browser answers only ACTION_VIEW with CATEGORY_DEFAULT on the https scheme, so an
        // https link resolves to it and a market: link does not.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            // A null active network is what code that asks ConnectivityManager for its network
            // sees as offline.
            shadowOf(manager).setActiveNetworkInfo(null);
        } else {
            // Reports a connected Wi-Fi network, with subtype 0 and marked available.
            shadowOf(manager).setActiveNetworkInfo(
                    org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        }
    }

    /** The next activity the given one started, plain or for a result, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the splash screen until the content (config, more-apps config and categories) has come
     * from the server into AppConstants, as the app does at start, and returns it.
     */
    protected static SplashActivity loadContent() {
        // setup runs create, start and resume plus the first layout, so the splash starts fetching
        // its content here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The wait ends on the categories alone. A list that is present but empty keeps the loop
        // running until waitFor's 30 s runs out.
        waitFor(() -> AppConstants.categoryModels != null && !AppConstants.categoryModels.isEmpty());
        return splash;
    }

    /** Every view under root with the given id, in layout order. */
    protected static List<View> views(View root, int id) {
        // Walks the tree depth first, checking the root before its children, so matches come out
        // in layout order. A root that is not a ViewGroup yields at most itself.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Runs the interstitial gate the screen just opened for a result, as a user meets it with no
     * ad filling (its splash card closed, unless the gate closed at once), and hands the result
     * back to the screen.
     */
    protected static void passGate(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TestAdActivity.class.getName(), request.intent.getComponent().getClassName());
        // Clears the session count, both interstitial slots and the three fill flags. The gate
        // then finds no ready ad and none can load, which is the path this helper plays.
        AppConstants.sessionCount = 0;
        AppConstants.interAdsPrimary = null;
        AppConstants.interAdsSecondary = null;
        MobileAds.testFill = false;
        MoPub.testFill = false;
        GreedyGameAds.setTestFill(false);
        // A manager is created only when none is set, so one made by an earlier step is kept.
        if (AppConstants.adManager == null) {
            AppConstants.adManager = new AdManager(app());
        }
        TestAdActivity gate = Robolectric.buildActivity(TestAdActivity.class, request.intent).setup().get();
        // Two outcomes end the wait: the gate finishes on its own, or its splash banner becomes
        // visible and waits for the user.
        waitFor(() -> gate.isFinishing() || gate.splashBanner.getVisibility() == View.VISIBLE);
        if (!gate.isFinishing()) {
            // The close image is how the user leaves the banner. After the tap the gate must be
            // finishing, which the next line asserts.
            gate.splashCloseImage.performClick();
        }
        assertTrue(gate.isFinishing());
        // Passes the gate's result code and data to the screen's onActivityResult, so the screen
        // carries on as it would after a real gate.
        shadowOf(screen).receiveResult(request.intent, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
    }
}
