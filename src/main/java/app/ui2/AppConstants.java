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

import app.ads2.AdManager;

import com.melsalix.com.Models.CategoryModel;
import com.melsalix.com.Models.InterAdsModel;
import com.melsalix.com.Models.SliderData;

import java.util.ArrayList;

public class AppConstants {
    public static String launchUrl = null;
    public static String shareUrl = null;
    public static String lastErrorMessage = null;
    public static String mainTitle = null;
    public static String notificationTitle = null;
    public static String outputPath = null;
    public static String pinCode = null;
    public static String queryText = null;
    public static String redirectUrl = null;
    public static String splashText = null;
    public static String tokenValue = null;
    public static String urlValue = null;
    public static String versionCode = null;
    public static String webUrl = null;
    public static String xUrl = null;
    public static String yValue = null;
    public static String zValue = null;
    public static String cachedCountryJson = "";
    public static String defaultImageUrl = "https://media.example/api/main/other/360_640_extra.jpg";
    public static String xmlResource = null;
    public static int sessionCount = 0;
    public static String flagYes = "y";
    public static String flagNo = "n";
    public static String pendingDataJson = null;

    public static String defaultSubJson = null;
    public static String lastLabel = null;
    public static String qualifierFlag = flagYes;
    public static String rewardFlag = flagYes;
    public static String adNetworkName = "google";
    public static String bannerAdUnitId = null;
    public static String nativeAdUnitId = null;
    public static String gradientColor = null;
    public static String headerTitle = null;
    public static String disclaimerMessage = "Disclaimer message.";
    public static String disclaimerTitle = "Disclaimer";
    public static String versionName = null;
    public static String firstTitle = null;
    public static String packagePrefix = null;
    public static String appListUrl = null;
    public static String moreAppJson = null;
    public static String ggAppId = null;
    public static String outputDir = null;
    public static String mainActivityFlag = null;
    public static String nextCount = "";
    public static boolean isNoInternet = false;

    public static void logKeyValue(String key, String value) {
        System.out.println("key:: " + key + "  :: " + value);
    }

    public static final String URL_PARENT = System.getProperty("content.server", "https://203.0.113.10:3000/");
    public static String appConfigUrl = URL_PARENT + "configiappy/211.json";
    public static String adsPlacementId = "YOUR_PLACEMENT_ID";


    public static String mainCategoryUrl = URL_PARENT + "thoptv/main_category.json";
    public static String cachedCategoryJson = "";

    public static String thopTvBaseUrl = URL_PARENT + "thoptvsubmobapp/";
    public static String cachedSubJson = "";

    public static String notifyFlag = flagYes;
    public static String storageFlag = flagYes;
    public static int retryCount = 2;

    public static String moreAppsListUrl = URL_PARENT + "moreappmobapp/get_app_list.json";
    public static String cachedMoreAppsJson = "";

    public static String privacyPolicyUrl = "https://policy.example/2021/05/policy.html";
    public static String cachedPolicyHtml = "";

    @SuppressLint("StaticFieldLeak")
    public static AdManager progressHelper;

    public static String timerSeconds = "30";

    public static ArrayList<SliderData> sliderListPrimary;
    public static String cachedTitle = "";
    public static b6.GoogleInterstitialAd interAdsPrimary = null;
    public static String cachedInterJson = "";


    public static ArrayList<SliderData> sliderListSecondary;
    public static b6.GoogleInterstitialAd interAdsSecondary = null;
    public static String cachedInterJson2 = "";


    public static ArrayList<CategoryModel> categoryModels;
    public static String cachedCategoryUrl = "";
    public static String permissionStatus = "Not granted";

    public static ArrayList<InterAdsModel> interstitialAdsPrimary;
    public static ArrayList<InterAdsModel> zCache;

    public static String privacyPolicyText = null;
    public static String userAgent = null;
    public static String extraInfo = null;

    public static String launchCache = "";
    public static String shareCache = "";
    public static String lastErrorCache = "";
    public static String mainCache = "";
    public static String notificationCache = "";
    public static String outputCache = "";
    public static String pinCache = "";
    public static String queryCache = "";
    public static String redirectCache = "";
    public static String splashCache = "";
    public static String tokenCache = "1";
    public static String urlCache = "1";
    public static String versionCache = "1";
    public static String webCache = "1";
    public static String yCache = "1";

    public static void lockPortrait(Activity activity) {

        if (Build.VERSION.SDK_INT == 26) {
            Activity actObj = activity;
            actObj.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {

            Activity actObj = activity;
            actObj.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    public static AlertDialog.Builder networkDialog(Context context, int icon) {
        return new AlertDialog.Builder(context).setIcon(icon);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean hasStoragePermission(Context context) {
        return browser.CustomTabsHelper.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && browser.CustomTabsHelper.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void applyStatusBarColor(Activity activity, String hexColor) {
        try {
            Window window = activity.getWindow();

            int statusBarColor = Color.parseColor(String.valueOf(hexColor));

            if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            else window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(statusBarColor);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


}
