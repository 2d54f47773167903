/*
 * Robolectric tests for the application start and the splash screen. They cover the launcher
 * entry, reading the base64 config and the more-apps content into AppConstants, the categories
 * request that follows, routing to the next screen, and the no-internet dialog. CONFIG and CONTENT
 * pair each server key with the AppConstants fields it must fill. The mapping test sends "v-" plus
 * the key for every key and reads each field back by reflection. Other tests pass bodies straight
 * to SplashDataListener and DispatchingCallback to show that empty, broken, failed or below-API-26
 * cases still reach the next screen.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.CategoryModel;
import com.melsalix.com.Utilities.AppController;
import com.test.digital_seva.R;

import app.dispatch.DispatchingCallback;
import app.listeners.SplashDataListener;
import app.ui2.AppConstants;
import connectivity.ConnectivityMonitor;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 1-3: the app's start, the splash's config and routing, and its no-internet dialog. */
public class SplashStartTest extends SplashTestCase {

    /** Config key and the AppConstants field its readers read. */
    private static final String[] CONFIG = {
        "mopub_Interstitial mopubInterstitialId", "mopub_Interstitial_exit mopubInterstitialExitId", "mopub_Interstitial_splash mopubInterstitialSplashId",
        "mopub_native_exit mopubNativeExitId", "mopub_native_web mopubNativeWebId", "mopub_banner mopubBannerId", "gg_app_id ggAppId",
        "gg_interstitial ggInterstitialId", "gg_native ggNativeId", "gg_app_oped_ad ggAppOpenAdId", "google_interstitial googleInterstitialId",
        "google_interstitial_splash googleInterstitialSplashId", "google_interstitial_exit googleInterstitialExitId",
        "google_interstitial_two googleInterstitialTwoId", "google_interstitial_exit_two googleInterstitialExitTwoId", "google_native_exit googleNativeExitId",
        "google_native_web googleNativeWebId", "google_banner googleBannerId", "google_open_ads googleOpenAdsId",
        "open_ads_type openAdsType", "ad_interval_time timerSeconds", "interstitial_priority interstitialPriority",
        "spalsh_interstitial_priority splashInterstitialPriority", "native_priority nativePriority", "banner_priority bannerPriority",
        "isActivitySkip mainActivityFlag", "isSubcategory_active subcategoryFlag", "app_title appTitle",
        "moreapp_json moreAppJson"};
    /** More-apps content key and the fields its readers read (img_banner_ad_large is required, not kept). */
    private static final String[] CONTENT = {
        "img_native_ad nativeAdImageUrl", "img_banner_ad sliderBannerImageUrl bannerImageUrl", "weblink webLink",
        "img_url_splash splashImageUrl", "is_image_playstore imagePlaystoreFlag", "package_name storePackageName",
        "is_slider_one sliderOneFlag", "is_slider_two sliderTwoFlag", "is_more_app appListFlag",
        "is_slider_one_url sliderOneUrl", "is_slider_two_url sliderTwoUrl", "is_more_app_url appListUrl",
        "disclaimer_message serverDisclaimerMessage", "img_banner_ad_large"};

    @Test
    public void theAppStartsAndOpensItsLauncherSplash() {
        // The application object is the AppController singleton, and the connectivity monitor
        // exists before any activity is created.
        assertSame(app(), AppController.getInstance());
        assertNotNull(ConnectivityMonitor.getInstance());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // Resolving this package's launcher intent through the package manager gives
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), app().getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        // The app-open managers' loads fail (no fill) while the splash gets its content.
        waitFor(() -> !AppConstants.categoryModels.isEmpty());
        // Fill is turned on only after the content has arrived. A stop-and-return on the splash
        // then leaves it unfinished.
        MobileAds.testFill = true;
        start.pause().stop().restart().resume();
        idle(100);
        assertFalse(start.get().isFinishing());
    }

    @Test
    public void theSplashLoadsItsContentRunsItsAdStepAndOpensTheAppList() {
        grantStorage();
        SplashActivity splash = loadContent();
        // The test content sets splash priority "1". With no fill, the chain therefore ends at the
        // image screen, which is started for a result.
        assertEquals("1", AppConstants.splashInterstitialPriority);
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        closeSplashImage(splash);
        // AppListActivity starts only after the image screen has been closed. The categories are
        // kept in the order 1 to 4 with their names.
        assertEquals(List.of("SplashImageActivity", "AppListActivity"), started());
        List<String> names = new ArrayList<>();
        for (CategoryModel category : AppConstants.categoryModels) {
            names.add(category.getId() + " " + category.getCategory_name());
        }
        assertEquals(List.of("1 Education", "2 Health", "3 Jobs", "4 Utilities"), names);
    }

    @Test
    public void everyConfigAndContentKeyLandsWhereItsReadersReadIt() throws Exception {
        SplashActivity splash = quietSplash();
        // interstitial_skip is sent as a number and lands as the int 7 in interstitialSkipCount,
        // unlike the string keys.
        JSONObject config = new JSONObject().put("interstitial_skip", 7);
        for (String pair : CONFIG) {
            config.put(pair.split(" ")[0], "v-" + pair.split(" ")[0]);
        }
        // The config listener takes a "data" field holding base64, with no line breaks, of a UTF-8
        // JSON array with one config object. The content callback takes a plain "data" array.
        String data = Base64.encodeToString(new JSONArray().put(config).toString().getBytes("UTF-8"), Base64.NO_WRAP);
        new SplashDataListener(splash).onResponse(new JSONObject().put("data", data).toString());
        JSONObject content = new JSONObject();
        for (String pair : CONTENT) {
            content.put(pair.split(" ")[0], "v-" + pair.split(" ")[0]);
        }
        new DispatchingCallback(splash).onResponse(new JSONObject().put("data", new JSONArray().put(content)).toString());

        assertEquals(7, AppConstants.interstitialSkipCount);
        List<String> pairs = new ArrayList<>(List.of(CONFIG));
        pairs.addAll(List.of(CONTENT));
        // For the pair "app_title appTitle", app_title is sent as "v-app_title" and
        // AppConstants.appTitle must equal it.
        for (String pair : pairs) {
            String[] names = pair.split(" ");
            // Index 0 is the key, and every further name is a field that must hold its value. So
            // img_banner_ad fills two fields, and img_banner_ad_large, having no field, is only
            // sent.
            for (int i = 1; i < names.length; i++) {
                assertEquals(names[i], "v-" + names[0], AppConstants.class.getField(names[i]).get(null));
            }
        }
        // The content's categories request went out; its answer is awaited so it lands in this test.
        waitFor(() -> AppConstants.categoryModels.size() == 4);
    }

    @Test
    public void theNextScreenFollowsStoragePermissionAndMainActivityFlag() {
        SplashActivity splash = quietSplash();
        // Without storage permission, the permission screen is chosen whatever the flag says. With
        // permission, "Y" goes to MainActivity just as "y" does, and a null flag goes to
        // AppListActivity.
        AppConstants.mainActivityFlag = "y";
        splash.openNextScreen();
        assertEquals(List.of("PermissionActivity"), started());
        grantStorage();
        AppConstants.mainActivityFlag = "Y";
        splash.openNextScreen();
        AppConstants.mainActivityFlag = null;
        splash.openNextScreen();
        assertEquals(List.of("MainActivity", "AppListActivity"), started());
    }

    @Test
    public void anEmptyBrokenOrFailedConfigStillMovesOn() {
        grantStorage();
        AppConstants.mainActivityFlag = "n";
        // Two files are tried: a config that fails to parse, and one that is not served. Both
        // still lead to AppListActivity.
        for (String path : new String[] {"configiappy/broken.json", "configiappy/missing.json"}) {
            AppConstants.appConfigUrl = SERVER + path;
            Robolectric.buildActivity(SplashActivity.class).setup();
            // These splashes are not kept in a variable, so the test waits on the application's
            // queue of started activities.
            waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
            assertEquals(path, List.of("AppListActivity"), started());
        }
        SplashActivity splash = quietSplash();
        new SplashDataListener(splash).onResponse("");
        // After an empty body, nothing has started at 2.9 s and AppListActivity starts 100 ms
        // later. The move on is therefore delayed, not immediate.
        idle(2900);
        assertEquals(List.of(), started());
        idle(100);
        assertEquals(List.of("AppListActivity"), started());
        // below API 26 a config is not read, and the splash moves on as well
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 25 only for this call and restored in finally, so later tests see the
        // real value. The splash still moves on after 3 s.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            new SplashDataListener(splash).onResponse("{\"data\":\"W10=\"}");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        idle(3000);
        assertEquals(List.of("AppListActivity"), started());
    }

    @Test
    public void theMoreAppsContentAsksForTheCategoriesOnceWhateverItsShape() throws Exception {
        SplashActivity splash = quietSplash();
        // subcategoryFlag is set before any content arrives. Each body below, whether two entries,
        // a truncated array or an empty object, must lead to exactly one categories request.
        AppConstants.subcategoryFlag = "y";
        JSONObject content = new JSONObject();
        for (String pair : CONTENT) {
            content.put(pair.split(" ")[0], "v-" + pair.split(" ")[0]);
        }
        String twoEntries = new JSONObject().put("data", new JSONArray().put(content).put(content)).toString();
        for (String body : new String[] {twoEntries, "{\"data\": [", "{\"data\": [{}]}"}) {
            // The list is cleared for each body. After it reaches four, the sleep and idle give a
            // second request time to land, and a count above four would mean the request went out
            // twice.
            AppConstants.categoryModels.clear();
            new DispatchingCallback(splash).onResponse(body);
            waitFor(() -> AppConstants.categoryModels.size() >= 4);
            Thread.sleep(300);
            idle(100);
            assertEquals(body, 4, AppConstants.categoryModels.size());
        }
    }

    @Test
    public void offlineTheDialogShowsAndRetryOnlineRestartsTheSplash() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = splash.noInternetDialog;
        // When the splash is opened offline, its no-internet dialog shows at once and is the
        // latest dialog.
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        setOnline(true);
        // Retry once online dismisses the dialog, finishes this splash and starts a new
        // SplashActivity, so the whole start runs again.
        dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(List.of("SplashActivity"), started());
    }

    @Test
    public void offlineRetryToastsAndCancelOnlyClosesTheDialog() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = splash.noInternetDialog;
        // Retry while offline only toasts. Cancel then dismisses the dialog without finishing the
        // splash or starting anything.
        dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
        assertEquals(List.of(), started());
    }
}
