/*
 * Serves the app-list screen both as an activity-result callback and as the Volley handler for the
 * slider request. An OK result starts AppServicesActivity and finishes this screen. A non-empty
 * body's "data" array is parsed into SliderData items. These are appended to the shared
 * AppConstants.sliderListPrimary, copied into the activity's sliderItems and bound to the slider
 * through a SliderAdapter. An empty body or a JSON error shows the banner ad, while a network
 * error shows the bottom ad layout and the second button.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adapters.SliderAdapter;
import app.ui2.AppConstants;

import com.melsalix.com.Activities.AppListActivity;
import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Models.SliderData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListResponseHandler implements ActivityResultCallback, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final AppListActivity activity;

    public AppListResponseHandler(AppListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // AppServicesActivity opens only for an OK result whose intent carries no data URI.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData().getData() == null) {
            activity.startActivity(new Intent(activity, AppServicesActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.showBottomAdLayout();
        activity.showSecondButton();
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        if (!body.equals("")) {
            try {
                JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
                // Each element must have id, img_url and url_redirect_link, and all three are read
                // as strings.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String id = jsonObject.getString("id");
                    String imgUrl = jsonObject.getString("img_url");
                    String redirectLink = jsonObject.getString("url_redirect_link");
                    SliderData data = new SliderData();
                    data.setSliderData(id, imgUrl, redirectLink);
                    AppConstants.sliderListPrimary.add(data);
                }
                // Copies by index from the shared list, which assumes sliderListPrimary was empty
                // before this response. Otherwise older items are copied instead of these.
                for (int i = 0; i < jsonArray.length(); i++) {
                    activity.sliderItems.add(AppConstants.sliderListPrimary.get(i));
                }
                ArrayList<SliderData> list = activity.sliderItems;
                // The adapter is given the activity's own sliderItems list, which holds the items
                // copied just above.
                SliderAdapter adapter = new SliderAdapter(activity, list);
                // Cycling is set up with a 2-second scroll time before setAutoCycle(true) turns it
                // on.
                activity.slider.setAutoCycleDirection(0);
                activity.slider.setSliderAdapter(adapter);
                activity.slider.setScrollTimeInSec(2);
                activity.slider.setAutoCycle(true);
                activity.slider.f();
            } catch (JSONException e) {
                // A malformed entry stops parsing, and items already added to sliderListPrimary stay
                // there.
                activity.showBannerAd();
            }
        } else {
            activity.showBannerAd();
        }
    }
}
