/*
 * Turns the Volley response for the app list into grid items. A body's "data" string is decoded by
 * Base64Json into a JSON array, and each element becomes an InterAdsModel appended to the shared
 * AppConstants.appListItems. The models are then copied into the activity's interAds and shown in
 * a grid through AppListAdapter, and the shared list is also published as
 * AppConstants.interstitialAdsPrimary. A network error logs the activity's sliderItems and shows
 * the banner ad. A null body or a JSON error shows the bottom ad layout and the second button.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppListAdapter;
import app.ui2.AppConstants;
import app.util.Base64Json;

import com.melsalix.com.Activities.AppListActivity;
import com.melsalix.com.Models.InterAdsModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListDataHandler implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final AppListActivity activity;

    public AppListDataHandler(AppListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Log.d("GlobS onErrorResponse", String.valueOf(activity.sliderItems));
        activity.showBannerAd();
    }

    @Override
    public void onResponse(Object body) {
        String response = (String) body;
        if (response != null) {
            // matches("") is true only for an empty string; an empty body builds no list and shows
            // neither fallback.
            if (!response.matches("")) {
                try {
                    String data = new JSONObject(response).getString("data");
                    // Below API 26 the decode and everything after it are skipped, so the grid
                    // gets no adapter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String decoded = Base64Json.decode(data);
                        JSONArray array = new JSONArray(decoded);
                        // getString throws JSONException if any of the six keys is missing, ending
                        // the loop in the catch, and models added before that stay in the shared
                        // list.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            String appName = jsonObject.getString("app_name");
                            String appImg = jsonObject.getString("app_img");
                            String logoUrl = jsonObject.getString("img_logo_url");
                            String appLink = jsonObject.getString("app_link");
                            String appDesc = jsonObject.getString("app_desc");
                            InterAdsModel model = new InterAdsModel();
                            model.setInterAdsModel(id, appName, appImg, logoUrl, appLink, appDesc);
                            AppConstants.appListItems.add(model);
                        }
                        // Copies by index, so appListItems must have been empty before this
                        // response. Otherwise older items are shown instead of these.
                        for (int i = 0; i < array.length(); i++) {
                            activity.interAds.add(AppConstants.appListItems.get(i));
                        }
                        // The assignment copies the reference, so interstitialAdsPrimary and
                        // appListItems are the same list object, and later additions to one appear
                        // in both.
                        AppConstants.interstitialAdsPrimary = AppConstants.appListItems;
                        AppListAdapter adapter = new AppListAdapter(activity.interAds, activity);
                        activity.appListView.setHasFixedSize(true);
                        // Two columns, vertical, not reversed.
                        activity.appListView.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
                        activity.appListView.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    activity.showBottomAdLayout();
                    activity.showSecondButton();
                }
            }
        } else {
            activity.showBottomAdLayout();
            activity.showSecondButton();
        }
    }
}
