/*
 * Adapts one object to many callback interfaces: each constructor stores a target and a kind code,
 * and each interface method casts target back to the type its body expects. Methods serving
 * several kinds switch on kind, while the others cast target directly, so a callback must only be
 * registered on an instance built with the matching constructor or the cast throws
 * ClassCastException. a(Object) covers the HTTP upload and two cursor readers, d() the deferred
 * work, handleClick the native-ad clicks and onResponse the slider and splash replies. State lives
 * in the wrapped targets and in the static AppConstants fields that onResponse writes.
 */
package app.dispatch;

import adapters.SliderAdapter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.sdkx.core.e_2;
import com.greedygame.sdkx.core.f_2;
import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.SliderViewActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.SliderData;
import com.melsalix.com.Utilities.AppController;
import com.mopub.common.CloseableLayout;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.StaticNativeAd;

import app.ui2.AppConstants;

import g5.m_2;

import h5.r_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.listeners.CategoriesResponseListener;
import app.listeners.SplashErrorListener;

import n5.l_2;

import o5.s_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

public final class DispatchingCallback implements p5.b_2.a_2, s_2.b_2, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, com.google.firebase.inject.Deferred.DeferredHandler, Response.ErrorListener, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener, ClickInterface,
    SdkInitializationListener, ActivityResultCallback, Response.Listener, CloseableLayout.OnCloseListener {
  // Selects which callback body runs for the wrapped target.
  public final int kind;

  /**
   * Object handed to the constructor; every callback casts it back to the type its kind implies,
   * so its runtime type and kind must agree.
   */
  public final Object target;

  public DispatchingCallback(CctTransportBackend target) {
    this.kind = 0;
    this.target = target;
  }

  /**
   * Kind 1 is used by d(), which returns whatever the target's a() returns.
   */
  public DispatchingCallback(o5.c_2 target) {
    this.kind = 1;
    this.target = target;
  }

  /**
   * Kind 2 is served by the default branch of d().
   */
  public DispatchingCallback(l_2 target) {
    this.kind = 2;
    this.target = target;
  }

  /**
   * Kind 4 is served by the cursor loop in a(Object) that passes each row to this target.
   */
  public DispatchingCallback(s_2 target) {
    this.kind = 4;
    this.target = target;
  }

  /**
   * A Map target is filled by the default branch of a(Object) with sets keyed by the id in each
   * cursor row.
   */
  public DispatchingCallback(Map target) {
    this.kind = 5;
    this.target = target;
  }

  public DispatchingCallback(com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger target) {
    this.kind = 6;
    this.target = target;
  }

  /**
   * The String target is the value handed to the provider's object in handle.
   */
  public DispatchingCallback(String target) {
    this.kind = 7;
    this.target = target;
  }

  public DispatchingCallback(kc.a_2 target) {
    this.kind = 8;
    this.target = target;
  }

  public DispatchingCallback(yc.s_2 target) {
    this.kind = 9;
    this.target = target;
  }

  public DispatchingCallback(com.greedygame.sdkx.core.c_2 target) {
    this.kind = 10;
    this.target = target;
  }

  public DispatchingCallback(e_2 target) {
    this.kind = 11;
    this.target = target;
  }

  public DispatchingCallback(f_2 target) {
    this.kind = 12;
    this.target = target;
  }

  public DispatchingCallback(StaticNativeAd target) {
    this.kind = 13;
    this.target = target;
  }

  public DispatchingCallback(AppListActivity_ target) {
    this.kind = 14;
    this.target = target;
  }

  public DispatchingCallback(SliderViewActivity target) {
    this.kind = 15;
    this.target = target;
  }

  public DispatchingCallback(SplashActivity target) {
    this.kind = 16;
    this.target = target;
  }

  public DispatchingCallback(FullscreenAdController target) {
    this.kind = 17;
    this.target = target;
  }

  /**
   * Dispatches on kind: 0 sends one upload request, 4 and the default read cursor rows; any
   * exception, checked or not, leaves through rethrow with its original type.
   */
  @Override
  public Object a(Object input) {
    try {
      switch (kind) {
        case 0:
          {
            CctTransportBackend backend = (CctTransportBackend) target;
            CctTransportBackend.a_2 request = (CctTransportBackend.a_2) input;
            u8.d_2.b("CctTransportBackend", "Making request to: %s", request.a);
            HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
            // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
            // backend's g field.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so a 301, 302 or 307 comes back to the
            // caller together with its Location URL below.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
            // The body is gzip-compressed JSON, matching the GZIPOutputStream wrapped around the
            // connection's stream below.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            // The API key header is sent only when the request carries one.
            if (apiKey != null) {
              connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Closing both streams at the end of the try finishes the gzip data before the
            // response code is read; the encoder writes request.b through a buffered writer on top
            // of them.
            try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
              ((fa.d_2) backend.a).a(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
            } catch (ConnectException | UnknownHostException e) {
              // A connection failure is reported as a 500 result with no redirect URL and a zero
              // third value, not as an exception.
              u8.d_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", e);
              return new CctTransportBackend.b_2(500, null, 0L);
            } catch (da.c_2 | IOException e) {
              // An encoding error or other I/O failure while writing becomes a 400 result in the
              // same shape.
              u8.d_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", e);
              return new CctTransportBackend.b_2(400, null, 0L);
            }

            int responseCode = connection.getResponseCode();
            u8.d_2.f("CctTransportBackend", "Status Code: " + responseCode);
            u8.d_2.f("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
            u8.d_2.f("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
            // Redirect codes skip body parsing and fall through to the Location lookup; any other
            // non-200 code returns just the code, for example (404, null, 0).
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
              if (responseCode != 200) {
                return new CctTransportBackend.b_2(responseCode, null, 0L);
              }
              // The reply is gunzipped only when the server labels it gzip; otherwise the raw
              // stream is parsed.
              try (InputStream inputStream = connection.getInputStream();
                  InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                      ? new GZIPInputStream(inputStream)
                      : inputStream) {
                // The parsed object's a field becomes the third value, so a 200 reply yields (200,
                // null, that value).
                long nextRequestMillis = ((m_2) g5.s_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                return new CctTransportBackend.b_2(responseCode, null, nextRequestMillis);
              }
            }
            String location = connection.getHeaderField("Location");
            // For a redirect, the Location header is turned into a URL, so a 302 gives (302, that
            // URL, 0).
            return new CctTransportBackend.b_2(responseCode, new URL(location), 0L);
          }
        case 4:
          {
            // Each row from the cursor's current position on supplies an int id from column 0 and
            // a name from column 1, passed to store.c together with MESSAGE_TOO_OLD.
            s_2 store = (s_2) target;
            Cursor cursor = (Cursor) input;
            while (cursor.moveToNext()) {
              int id = cursor.getInt(0);
              String name = cursor.getString(1);
              store.c(id, l5.c_2.a_2.MESSAGE_TOO_OLD, name);
            }
            // An empty cursor skips the loop; this branch always returns null.
            return null;
          }
        default:
          {
            // Groups rows by the long in column 0, creating a HashSet on the first row for an id
            // and adding one s_2.c_2 built from columns 1 and 2 for every row.
            Map map = (Map) target;
            Cursor cursor = (Cursor) input;
            while (cursor.moveToNext()) {
              long id = cursor.getLong(0);
              // The id is boxed to a Long for the lookup, so rows (7, a, b) then (7, c, d) create
              // the set for 7 on the first row and add to that same set on the second.
              Set set = (Set) map.get(id);
              if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
              }
              set.add(new s_2.c_2(cursor.getString(1), cursor.getString(2), null));
            }
            return null;
          }
      }
    } catch (Throwable throwable) {
      // rethrow throws the caught Throwable as it is, so an IOException from openConnection or
      // getResponseCode escapes a(Object) unwrapped.
      throw rethrow(throwable);
    }
  }

  @Override
  public void onActivityResult(Object result) {
    // Only kind 14 instances may receive this callback, since target is cast straight to
    // AppListActivity_.
    Activity activity = (AppListActivity_) target;
    ActivityResult activityResult = (ActivityResult) result;
    // MainActivity is started only for an OK result whose intent carries no data.
    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData().getData() == null) {
      activity.startActivity(new Intent(activity, MainActivity.class));
    }
  }

  @Override
  public void handle(com.google.firebase.inject.Provider provider) {
      // Kind 7: once the deferred provider is available, its object is cast to n9.a_2 and given
      // this stored string.
      String value = (String) target;

      ((n9.a_2) provider.get()).a(value);

  }

  @Override
  public Object d() {
    // Kind 1 returns the target's a() result; every other kind takes the default branch, which
    // treats target as l_2, passes each item of b.v() with the value 1 to c.b, and returns null.
    switch (kind) {
      case 1:
        return ((o5.c_2) target).a();
      default:
        {
          l_2 initializer = (l_2) target;
          for (r_2 item : initializer.b.v()) {
            initializer.c.b(item, 1);
          }
          return null;
        }
    }
  }

  @Override
  public void onErrorResponse(VolleyError error){
      // Kind 8: the error is logged only when it carries a network response, but it reaches
      // request.h in every case, with the request itself first and a network response that may be
      // null.
      kc.a_2 request = (kc.a_2) target;
      if (error.networkResponse != null) {
          xb.d_2.b("ApiRqst", "URL Network Request error. ", error);
      }

      request.h(request, error, error.networkResponse);
  }

  /**
   * Kind 6: forwards the name and bundle unchanged to the wrapped logger's inner logger.
   */
  @Override
  public void logEvent(String name, Bundle bundle) { ((com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger) target).logger.logEvent(name, bundle); }

  @Override
  public void handleClick(View view) {
      // Kind 10 and the default both rewrite the ad's click destination before forwarding the
      // click; kind 12 hands the whole click to f_2.e with the target.
      switch (kind) {
          case 10:
              {
                  com.greedygame.sdkx.core.c_2 adMapper = (com.greedygame.sdkx.core.c_2) target;
                  xb.d_2.a("MoAdMap", "Mopub Handle click");
                  String clickDestinationUrl = adMapper.d.getClickDestinationUrl();

                  // The prefix check keeps a second click from wrapping the URL twice. A null
                  // destination is left as it is, and the click is still forwarded.
                  if (clickDestinationUrl != null && clickDestinationUrl.startsWith("mopubnativebrowser://navigate?url=")) {
                      xb.d_2.a("MoAdMap", "Already added Mopub Native scheme prefix");
                  }
                  else if (clickDestinationUrl != null) {
                      try {
                          String clickDestination = "mopubnativebrowser://navigate?url="
                                  + URLEncoder.encode(adMapper.d.getClickDestinationUrl(), "UTF-8");
                          xb.d_2.a("MoAdMap", clickDestination);
                          adMapper.d.setClickDestinationUrl(clickDestination);
                          xb.d_2.a("MoAdMap", "Opened outside the app");
                      } catch (UnsupportedEncodingException exception) {
                          // If encoding fails, the destination stays unchanged and the click is
                          // still forwarded below.
                          xb.d_2.b("MoAdMap", "Encoding failed", exception);
                      }
                  }

                  // The click reaches the wrapped ad after any rewrite, so the ad sees the updated
                  // destination.
                  adMapper.d.handleClick(view);
                  return;
              }
          // Kind 12 does no URL rewriting here.
          case 12:f_2.e((f_2) target);
          return;
          default:
              {
                  // Used for kind 13 and any other kind without its own case; the same rewrite as
                  // kind 10, applied to the StaticNativeAd itself and to the URL already read.
                  StaticNativeAd ad = (StaticNativeAd) target;
                  xb.d_2.a("MopActvFlat", "Mopub Handle click");
                  String clickDestinationUrl = ad.getClickDestinationUrl();
                  if (clickDestinationUrl != null) {
                      if (clickDestinationUrl.startsWith("mopubnativebrowser://navigate?url="))
                          xb.d_2.a("MopActvFlat", "Already added Mopub Native scheme prefix");
                      else {
                          try {
                              String clickDestination = "mopubnativebrowser://navigate?url="
                                      + URLEncoder.encode(clickDestinationUrl, "UTF-8");
                              xb.d_2.a("MopActvFlat", clickDestination);
                              ad.setClickDestinationUrl(clickDestination);
                              xb.d_2.a("MopActvFlat", "Opened outside the app");
                          } catch (UnsupportedEncodingException exception) {
                              xb.d_2.b("MopActvFlat", "Encoding failed", exception);
                          }
                      }
                  }

                  ad.handleClick(view);
                  return;
              }
      }
  }

  @Override
  public void onClose() {
      // Kind 17: the controller is destroyed first, then finish() is called on its a field.
      FullscreenAdController controller = (FullscreenAdController) target;
      controller.destroy();
      controller.a.finish();
  }

  @Override
  public void onInitializationFinished() {
      // Kind 11: mediator.m() runs only after this callback reports that SDK initialization has
      // finished.
      e_2 mediator = (e_2) target;
      Log.i(xb.d_2.e("MopuMed"), "MoPub sdk initialized. Making request.");
      mediator.m();
  }

  @Override
  public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
      // Kind 9: stores the loaded ad on the mediator, copies its text, image and rating fields
      // into the mediated asset, then calls c with the mediator's b.
      yc.s_2 mediator = (yc.s_2) target;
      xb.d_2.a(z.a_2.h(mediator), "Native ad loaded");
      mediator.s = nativeAd;
      NativeMediatedAsset asset = mediator.g.p.y;

      String value = nativeAd.getCallToAction();
      // Each missing text value is stored as an empty string, so the text fields written here are
      // never null.
      asset.p = value == null ? "" : value;

      value = nativeAd.getBody();
      asset.q = value == null ? "" : value;

      value = nativeAd.getHeadline();
      asset.t = value == null ? "" : value;

      // Only the first image is used; with no images asset.s is not written and keeps its earlier
      // value.
      if (nativeAd.getImages().size() >= 1) {
          Uri imageUri = ((com.google.android.gms.ads.nativead.NativeAd.Image) nativeAd.getImages().get(0)).getUri();
          String imageUrl;
          if (imageUri == null || (imageUrl = imageUri.toString()) == null) {
              imageUrl = "";
          }
          asset.s = imageUrl;
      }

      com.google.android.gms.ads.nativead.NativeAd.Image image = nativeAd.getIcon();
      Uri uri;
      String uriText;
      // Short-circuit order means each later call runs only when the earlier one gave non-null; a
      // missing icon, URI or URI text all become an empty string.
      if (image == null || (uri = image.getUri()) == null || (uriText = uri.toString()) == null) {
          uriText = "";
      }
      asset.r = uriText;

      value = nativeAd.getStore();
      asset.v = value == null ? "" : value;

      value = nativeAd.getPrice();
      asset.w = value == null ? "" : value;

      Double rating = nativeAd.getStarRating();
      // A missing star rating becomes 0.0.
      asset.u = rating == null ? Double.valueOf(0.0) : rating;

      value = nativeAd.getAdvertiser();
      asset.x = value != null ? value : "";

      // c is called only after every asset field above is set.
      mediator.c(mediator.b);
  }

  @Override
  public void onResponse(Object response) {
      // Kind 15 builds both sliders from the body; every other kind takes the default branch,
      // which expects a SplashActivity target.
      switch (kind) {
          case 15:
              {
                  SliderViewActivity activity = (SliderViewActivity) target;
                  String body = (String) response;
                  // An empty body, like unparsable JSON, hides both sliders.
                  if (!body.equals("")) {
                      try {
                          // Expects an object with a data array whose items have id, img_url and
                          // url_redirect_link; a missing key throws JSONException and hides both
                          // sliders, while items added before it stay in the shared list.
                          JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
                          for (int i = 0; i < jsonArray.length(); i++) {
                              JSONObject jsonObject = jsonArray.getJSONObject(i);
                              String id = jsonObject.getString("id");
                              String imageUrl = jsonObject.getString("img_url");
                              String redirectLink = jsonObject.getString("url_redirect_link");
                              SliderData data = new SliderData();
                              data.setSliderData(id, imageUrl, redirectLink);
                              // Items are added to the shared AppConstants.sliderListPrimary list before
                              // they are copied into this activity's list.
                              AppConstants.sliderListPrimary.add(data);
                          }
                          for (int i = 0; i < jsonArray.length(); i++) {
                              activity.sliderItems.add(AppConstants.sliderListPrimary.get(i));
                          }
                          // Both sliders get their own adapter over the same sliderItems list.
                          ArrayList<SliderData> list = activity.sliderItems;
                          SliderAdapter adapter = new SliderAdapter(activity, list);
                          // Each slider auto-cycles with direction value 0 every 2 seconds, and
                          // f() is called only after the adapter and settings are in place.
                          activity.topSlider.setAutoCycleDirection(0);
                          activity.topSlider.setSliderAdapter(adapter);
                          activity.topSlider.setScrollTimeInSec(2);
                          activity.topSlider.setAutoCycle(true);
                          activity.topSlider.f();
                          ArrayList<SliderData> secondList = activity.sliderItems;
                          SliderAdapter secondAdapter = new SliderAdapter(activity, secondList);
                          activity.bottomSlider.setAutoCycleDirection(0);
                          activity.bottomSlider.setSliderAdapter(secondAdapter);
                          activity.bottomSlider.setScrollTimeInSec(2);
                          activity.bottomSlider.setAutoCycle(true);
                          activity.bottomSlider.f();
                      } catch (JSONException e) {
                          e.printStackTrace();
                          activity.hideTopSlider();
                          activity.hideBottomSlider();
                      }
                  } else {
                      activity.hideTopSlider();
                      activity.hideBottomSlider();
                  }
                  return;
              }
          default:
              {
                  SplashActivity activity = (SplashActivity) target;
                  String body = (String) response;
                  // An empty body ends handling without queuing the categories request. Any other
                  // body queues it once, after the more-apps values are read or fail to parse.
                  if (!body.equals("")) {
                      try {
                          // Each item overwrites the same AppConstants fields, so with several
                          // items the last one's values remain.
                          JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
                          Log.d("GLOBS_appMoreData :: ", String.valueOf(jsonArray));
                          for (int i = 0; i < jsonArray.length(); i++) {
                              JSONObject jsonObject = jsonArray.getJSONObject(i);
                              AppConstants.nativeAdImageUrl = jsonObject.getString("img_native_ad");
                              // The large banner value is read but not stored, so a missing key
                              // still throws and stops the parse.
                              jsonObject.getString("img_banner_ad_large");
                              AppConstants.sliderBannerImageUrl = jsonObject.getString("img_banner_ad");
                              // img_banner_ad fills both sliderBannerImageUrl and bannerImageUrl.
                              AppConstants.bannerImageUrl = jsonObject.getString("img_banner_ad");
                              AppConstants.webLink = jsonObject.getString("weblink");
                              AppConstants.splashImageUrl = jsonObject.getString("img_url_splash");
                              AppConstants.imagePlaystoreFlag = jsonObject.getString("is_image_playstore");
                              AppConstants.storePackageName = jsonObject.getString("package_name");
                              AppConstants.sliderOneFlag = jsonObject.getString("is_slider_one");
                              AppConstants.sliderTwoFlag = jsonObject.getString("is_slider_two");
                              AppConstants.appListFlag = jsonObject.getString("is_more_app");
                              AppConstants.sliderOneUrl = jsonObject.getString("is_slider_one_url");
                              AppConstants.sliderTwoUrl = jsonObject.getString("is_slider_two_url");
                              AppConstants.appListUrl = jsonObject.getString("is_more_app_url");
                              AppConstants.serverDisclaimerMessage = jsonObject.getString("disclaimer_message");
                          }
                      }
                      catch (JSONException ex) { }
                      // The response and error listeners keep a reference to this activity.
                      Request<String> request = new StringRequest(Request.Method.GET, AppConstants.mainCategoryUrl, new CategoriesResponseListener(activity), new SplashErrorListener(activity));
                      // DefaultRetryPolicy arguments: 5000 ms timeout, one retry and a backoff
                      // multiplier of 1.0.
                      request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
                      // The request goes onto the app-wide queue from AppController, and its
                      // result is handled by the listeners built above.
                      AppController.getInstance().addToRequestQueue(request);
                  }
                  return;
              }
      }
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown with no throws clause at the call
   * site; it never returns normally, and the RuntimeException return type only lets callers write
   * throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
