/*
 * Handles the splash screen's config response and uses it to set up the ad SDKs and preload ads.
 * Each element of the decoded "data" array overwrites the ad unit ids, priorities, flags and title
 * in AppConstants. The MoPub and GreedyGame SDKs are then initialised if they are not already, and
 * a more-apps request is queued when its URL is set. After that an AppOpenManager is created, five
 * ad loads start, and SplashLaunchRunnable is posted after 4 seconds. Other paths post a fallback
 * runnable after 3 seconds.
 */
package app.listeners;

import android.os.Build;
import android.os.Handler;
import android.util.Log;

import app.ads.GreedyGameInitializer;
import app.ads.MoPubSdkInitializer;
import app.dispatch.DispatchingCallback;
import app.requests.RequestErrorListener;
import app.ui2.AppConstants;
import app.util.Base64Json;

import com.greedygame.core.GreedyGameAds;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Ads.AppOpenManager;
import com.melsalix.com.Utilities.AppController;
import com.mopub.common.MoPub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashDataListener implements com.android.volley.Response.Listener {
    public final SplashActivity activity;

    public SplashDataListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        // A null or empty body is not parsed; SplashProceedRunnable runs after 3 seconds instead.
        if (body == null || body.equals("")) {
            // new Handler() binds to the current thread's looper, which is the main thread under
            // Volley's default response delivery.
            new Handler().postDelayed(new SplashProceedRunnable(this), 3000L);
        } else {
            try {
                // "data" must hold the encoded JSON array of config objects. Below API 26 nothing
                // is parsed, and the splash moves on as after a parse failure.
                String data = new JSONObject(body).getString("data");
                // the config is only parsed on API 26 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String decoded = Base64Json.decode(data);
                    Log.d("GLOBS_Start :: ", decoded);
                    JSONArray array = new JSONArray(decoded);
                    // Everything in the loop runs once per element. With two elements the fields
                    // end with the second element's values, two AppOpenManagers are created, the
                    // five loads start twice and two launch runnables are posted. With an empty
                    // array nothing is posted at all.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // A missing key throws JSONException partway through, leaving the earlier
                        // AppConstants fields set and taking the 3-second fallback in the catch.
                        AppConstants.mopubInterstitialId = jsonObject.getString("mopub_Interstitial");
                        AppConstants.mopubInterstitialExitId = jsonObject.getString("mopub_Interstitial_exit");
                        AppConstants.mopubInterstitialSplashId = jsonObject.getString("mopub_Interstitial_splash");
                        AppConstants.mopubNativeExitId = jsonObject.getString("mopub_native_exit");
                        AppConstants.mopubNativeWebId = jsonObject.getString("mopub_native_web");
                        AppConstants.mopubBannerId = jsonObject.getString("mopub_banner");
                        // The check keeps a second element or a second response from initialising
                        // the MoPub SDK again.
                        if (!MoPub.isSdkInitialized()) {
                            MoPubSdkInitializer.init(activity.getApplicationContext());
                        }
                        AppConstants.ggAppId = jsonObject.getString("gg_app_id");
                        AppConstants.ggInterstitialId = jsonObject.getString("gg_interstitial");
                        AppConstants.ggNativeId = jsonObject.getString("gg_native");
                        AppConstants.ggAppOpenAdId = jsonObject.getString("gg_app_oped_ad");
                        AppConstants.googleInterstitialId = jsonObject.getString("google_interstitial");
                        AppConstants.googleInterstitialSplashId = jsonObject.getString("google_interstitial_splash");
                        AppConstants.googleInterstitialExitId = jsonObject.getString("google_interstitial_exit");
                        AppConstants.googleInterstitialTwoId = jsonObject.getString("google_interstitial_two");
                        AppConstants.googleInterstitialExitTwoId = jsonObject.getString("google_interstitial_exit_two");
                        AppConstants.googleNativeExitId = jsonObject.getString("google_native_exit");
                        AppConstants.googleNativeWebId = jsonObject.getString("google_native_web");
                        AppConstants.googleBannerId = jsonObject.getString("google_banner");
                        AppConstants.googleOpenAdsId = jsonObject.getString("google_open_ads");
                        // org.json's getInt also accepts a numeric string, and a non-numeric value
                        // throws JSONException.
                        AppConstants.interstitialSkipCount = jsonObject.getInt("interstitial_skip");
                        AppConstants.openAdsType = jsonObject.getString("open_ads_type");
                        // The interval is kept as a string here and is not parsed.
                        AppConstants.timerSeconds = jsonObject.getString("ad_interval_time");
                        AppConstants.interstitialPriority = jsonObject.getString("interstitial_priority");
                        // The splash interstitial priority is stored in splashInterstitialPriority, which
                        // SplashMopubListener compares with "4".
                        AppConstants.splashInterstitialPriority = jsonObject.getString("spalsh_interstitial_priority");
                        AppConstants.nativePriority = jsonObject.getString("native_priority");
                        AppConstants.bannerPriority = jsonObject.getString("banner_priority");
                        AppConstants.mainActivityFlag = jsonObject.getString("isActivitySkip");
                        AppConstants.subcategoryFlag = jsonObject.getString("isSubcategory_active");
                        AppConstants.appTitle = jsonObject.getString("app_title");
                        AppConstants.moreAppJson = jsonObject.getString("moreapp_json");
                        String moreAppJson = AppConstants.moreAppJson;
                        // Only a non-null, non-empty URL is requested. Its response goes to a
                        // DispatchingCallback for this activity, and its errors go to the shared
                        // RequestErrorListener.
                        if (moreAppJson != null && !moreAppJson.equalsIgnoreCase("")) {
                            com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, AppConstants.moreAppJson,
                                    new DispatchingCallback(activity), RequestErrorListener.INSTANCE);
                            // A new request queue is created for this single request.
                            com.android.volley.toolbox.Volley.newRequestQueue(activity).add(request);
                        }
                        // The manager is built from AppController's instance, and the new object
                        // is not stored here.
                        new AppOpenManager(AppController.getInstance());
                        if (!GreedyGameAds.Companion.isSdkInitialized()) {
                            GreedyGameInitializer.init(activity.getApplicationContext(), null);
                        }
                        // The five preloads start only after both SDK initialisation checks.
                        AppConstants.adManager.loadInterstitialAd();
                        AppConstants.adManager.loadLargeNativeAd();
                        AppConstants.adManager.loadSecondInterstitialAd();
                        AppConstants.adManager.loadBannerNativeAd();
                        AppConstants.adManager.loadSmallGgAd();
                        // SplashLaunchRunnable is posted 4 seconds out, one second later than the
                        // 3-second fallback paths.
                        new Handler().postDelayed(new SplashLaunchRunnable(this), 4000L);
                    }
                } else {
                    new Handler().postDelayed(new SplashFallbackRunnable(this), 3000L);
                }
            } catch (JSONException e) {
                // A parse failure still continues, through SplashFallbackRunnable after 3 seconds.
                new Handler().postDelayed(new SplashFallbackRunnable(this), 3000L);
                e.printStackTrace();
                Log.d("JSONException-getSplashData:", e.getMessage());
            }
        }
    }
}
