/*
 * Fetches an app list over HTTP with Volley and lays it out on a MarketActivity screen. loadApps
 * queues a GET request on a shared RequestManager queue. The response handler decodes the "data"
 * field into InterAdsModel entries kept in the static AppConstants.appListItems, copies all but
 * the first four into the activity's interAdsList, then binds a three-column grid and an
 * auto-scrolling pager with a dots indicator.
 */
package app.market2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melsalix.com.Models.InterAdsModel;
import com.melsalix.com.market.MarketActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.test.digital_seva.R;

import app.util.Base64Json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.AppConstants;

import t.ProtocolUtil;

import app.market.AppListAdapter;
import app.market.TopAppPagerAdapter;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

public class MarketLoader {
    public Context context;

    public MarketLoader(Context context) {
        this.context = context;
        new ProgressDialog(context);
    }

    /**
     * Returns at once and sends nothing when context is null. All parsing and view setup happens
     * later in the response listener, and only when the body is non-null and
     * ProtocolUtil.ordinal(state) returns 2; otherwise both lists and the views are left as they
     * were.
     */
    public void loadApps(String url, final AppsCallback callback, final int state) {
        if (context != null) {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The callback must be the MarketActivity itself, or this cast throws
                            // ClassCastException.
                            MarketActivity activity = (MarketActivity) callback;
                            if (response != null && ProtocolUtil.ordinal(state) == 2) {
                                // Both lists are cleared before parsing, so a repeated load
                                // replaces the previous entries instead of appending to them.
                                activity.interAdsList.clear();
                                AppConstants.appListItems.clear();
                                try {
                                    String data = new JSONObject(response).getString("data");
                                    // the app list payload is decoded only on API 26 and above
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // Base64Json.decode turns the "data" string into JSON
                                        // array text. Each element must carry all six string keys,
                                        // or getString throws JSONException.
                                        JSONArray array = new JSONArray(Base64Json.decode(data));
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonObject = array.getJSONObject(i);
                                            String id = jsonObject.getString("id");
                                            String appName = jsonObject.getString("app_name");
                                            String appImg = jsonObject.getString("app_img");
                                            String imgLogoUrl = jsonObject.getString("img_logo_url");
                                            String appLink = jsonObject.getString("app_link");
                                            String appDesc = jsonObject.getString("app_desc");
                                            InterAdsModel model = new InterAdsModel();
                                            model.setInterAdsModel(id, appName, appImg, imgLogoUrl, appLink, appDesc);
                                            // AppConstants.appListItems is cleared above, so the grid
                                            // and pager read this load's entries.
                                            AppConstants.appListItems.add(model);
                                        }
                                        // The first four models stay only in
                                        // AppConstants.appListItems, and the grid shows the rest.
                                        // For example, 10 entries give a grid of 6 (indexes 4 to
                                        // 9), and 4 or fewer leave it empty. The indexes line up
                                        // because both loops walk the same array.
                                        for (int i = 4; i < array.length(); i++) {
                                            activity.interAdsList.add(AppConstants.appListItems.get(i));
                                        }
                                        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                                        activity.recyclerView.setAdapter(new AppListAdapter(activity, activity.interAdsList));
                                        // The pager moves every 2000 ms, does not wrap past its
                                        // last page and pauses while touched.
                                        activity.viewPager.startAutoScroll();
                                        activity.viewPager.setInterval(2000L);
                                        activity.viewPager.setCycle(false);
                                        activity.viewPager.setStopScrollWhenTouch(true);
                                        // The dots indicator is attached only after the pager has
                                        // its adapter.
                                        activity.viewPager.setAdapter(
                                                new TopAppPagerAdapter(activity.getSupportFragmentManager()));
                                        ((DotsIndicator) activity.findViewById(R.id.dots_indicator))
                                                .setViewPager(activity.viewPager);
                                    }
                                } catch (JSONException e) {
                                    // A missing key stops the loop at that entry. Entries already
                                    // added to AppConstants.appListItems stay there, and no views are set up.
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // errors are not passed on
                            error.getMessage();
                        }
                    });

            RequestManager requestManager;
            // Creates one RequestManager lazily under a class lock, so concurrent callers share
            // it. It keeps the context of the first call, and later calls reuse it whatever
            // context they hold.
            synchronized (RequestManager.class) {
                if (RequestManager.instance == null) {
                    RequestManager.instance = new RequestManager(context, 0);
                }
                requestManager = RequestManager.instance;
            }
            requestManager.getRequestQueue().add(stringRequest);
        } else {
            // No request is made and the callback is never told.
            Log.d(MarketLoader.class.getSimpleName(),"Something went wrong!");
        }
    }
}
