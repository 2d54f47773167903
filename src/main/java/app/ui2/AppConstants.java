/*
 * Holds process-wide settings as mutable static fields: ad unit ids per network with empty default
 * ids, "y"/"n" feature flags, priority strings, content URLs built from one server base, and
 * shared lists and ad objects. It also offers small helpers for screen orientation, dialog
 * building, network and storage permission checks, and status bar colour. Any class can read or
 * overwrite these fields directly.
 */
package app.ui2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import app.ads2.AdManager;

import com.melsalix.com.Models.CategoryModel;
import com.melsalix.com.Models.InterAdsModel;
import com.melsalix.com.Models.SliderData;

import java.util.ArrayList;

public class AppConstants {
    /**
     * Ad unit ids here start null, while the matching default fields further down start as empty
     * strings.
     */
    public static String googleBannerId = null;
    public static String googleNativeExitId = null;
    public static String googleNativeWebId = null;
    public static String googleInterstitialId = null;
    public static String googleInterstitialSplashId = null;
    public static String sliderOneUrl = null;
    public static String googleInterstitialTwoId = null;
    public static String googleInterstitialExitTwoId = null;
    public static String googleOpenAdsId = null;
    public static String mopubInterstitialId = null;
    public static String mopubInterstitialExitId = null;
    public static String mopubInterstitialSplashId = null;
    public static String mopubNativeExitId = null;
    public static String mopubNativeWebId = null;
    public static String mopubBannerId = null;
    public static String ggAppOpenAdId = null;
    public static String ggInterstitialId = null;
    public static String cachedCountryJson = "";
    public static String defaultImageUrl = "https://media.example/api/main/other/360_640_extra.jpg";
    public static String serverDisclaimerMessage = null;
    public static int sessionCount = 0;
    /**
     * Feature flags are held as the strings "y" or "n" rather than as booleans.
     */
    public static String sliderOneFlag = "y";
    public static String imagePlaystoreFlag = "n";
    public static String storePackageName = null;

    public static String defaultSubJson = null;
    public static String lastLabel = null;
    public static String appListFlag = "y";
    public static String rewardFlag = "y";
    public static String adNetworkName = "google";
    public static String ggNativeId = null;
    public static String nativeAdUnitId = null;
    public static String bannerImageUrl = null;
    public static String splashImageUrl = null;
    public static String disclaimerMessage = "Disclaimer message.";
    public static String disclaimerTitle = "Disclaimer";
    public static String webLink = null;
    public static String sliderBannerImageUrl = null;
    public static String sliderTwoUrl = null;
    public static String appListUrl = null;
    public static String moreAppJson = null;
    public static String ggAppId = null;
    public static String googleInterstitialExitId = null;
    public static String mainActivityFlag = null;
    public static String nextCount = "";
    public static boolean isNoInternet = false;

    /**
     * Writes to standard output, which Android forwards to the log under the System.out tag.
     */
    public static void logKeyValue(String key, String value) {
        System.out.println("key:: " + key + "  :: " + value);
    }

    /**
     * Read once from the content.server system property, falling back to the fixed default; it
     * ends in a slash because the JSON paths below are appended straight after it.
     */
    public static final String URL_PARENT = System.getProperty("content.server", "https://203.0.113.10:3000/");
    /**
     * Derived URLs are computed once at class initialization and, unlike URL_PARENT, can be
     * reassigned later; with the default base this one is that base followed by
     * configiappy/211.json.
     */
    public static String appConfigUrl = URL_PARENT + "configiappy/211.json";
    public static String adsPlacementId = "YOUR_PLACEMENT_ID";


    public static String mainCategoryUrl = URL_PARENT + "thoptv/main_category.json";
    public static String defaultGgNativeId = "";

    public static String thopTvBaseUrl = URL_PARENT + "thoptvsubmobapp/";
    public static String defaultGgAppOpenAdId = "";

    public static String sliderTwoFlag = "y";
    public static String subcategoryFlag = "y";
    /**
     * An int count, unlike the other tuning values here, which are kept as strings.
     */
    public static int interstitialSkipCount = 2;

    public static String moreAppsListUrl = URL_PARENT + "moreappmobapp/get_app_list.json";
    public static String defaultGgInterstitialId = "";

    public static String privacyPolicyUrl = "https://policy.example/2021/05/policy.html";
    public static String defaultMopubInterstitialId = "";

    /**
     * Static reference with the static-field-leak lint warning suppressed; whatever it holds stays
     * reachable for as long as the process runs or until the field is reassigned.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdManager adManager;

    /**
     * Seconds are kept as text, so any numeric use must parse this value first.
     */
    public static String timerSeconds = "30";

    /**
     * Shared lists start null, and reading one before it is assigned gives null.
     */
    public static ArrayList<SliderData> sliderListPrimary;
    public static String defaultMopubInterstitialSplashId = "";
    /**
     * Starts null until an ad object is assigned.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interAdsPrimary = null;
    public static String defaultMopubNativeExitId = "";


    public static ArrayList<SliderData> sliderListSecondary;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interAdsSecondary = null;
    public static String defaultMopubNativeWebId = "";


    public static ArrayList<CategoryModel> categoryModels;
    public static String defaultMopubInterstitialExitId = "";
    /**
     * Status is kept as display text and starts as Not granted.
     */
    public static String permissionStatus = "Not granted";

    public static ArrayList<InterAdsModel> interstitialAdsPrimary;
    public static ArrayList<InterAdsModel> appListItems;

    public static String nativeAdImageUrl = null;
    public static String appTitle = null;
    public static String extraInfo = null;

    public static String defaultMopubBannerId = "";
    public static String defaultGoogleBannerId = "";
    public static String defaultGoogleNativeExitId = "";
    public static String defaultGoogleNativeWebId = "";
    public static String defaultGoogleOpenAdsId = "";
    public static String defaultGoogleInterstitialId = "";
    public static String defaultGoogleInterstitialSplashId = "";
    public static String defaultGoogleInterstitialExitId = "";
    public static String defaultGoogleInterstitialTwoId = "";
    public static String defaultGoogleInterstitialExitTwoId = "";
    /**
     * Priorities and the open-ads type are numeric values stored as strings, all starting at "1".
     */
    public static String bannerPriority = "1";
    public static String nativePriority = "1";
    public static String interstitialPriority = "1";
    public static String splashInterstitialPriority = "1";
    public static String openAdsType = "1";

    /**
     * Only API level 26 leaves the orientation unspecified; every older or newer level is locked
     * to portrait.
     */
    public static void lockPortrait(Activity activity) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    /**
     * Returns a builder with only the icon set; the caller supplies the title, message and
     * buttons.
     */
    public static AlertDialog.Builder networkDialog(Context context, int icon) {
        return new AlertDialog.Builder(context).setIcon(icon);
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Read and write external storage must both be granted; if either is missing the result is
     * false.
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Errors are caught and printed, and the window is left unchanged; a null colour becomes the
     * text "null", which fails to parse.
     */
    public static void applyStatusBarColor(Activity activity, String hexColor) {
        try {
            Window window = activity.getWindow();

            // Accepts strings such as "#FF0000" or "#80FF0000".
            int statusBarColor = Color.parseColor(String.valueOf(hexColor));

            // Drawing of system bar backgrounds is switched off only when the new status bar
            // colour and the current navigation bar colour are both pure black; otherwise it is
            // switched on, which setStatusBarColor needs in order to take effect.
            if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            else window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(statusBarColor);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


}
