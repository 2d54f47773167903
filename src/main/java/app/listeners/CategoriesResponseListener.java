/*
 * Fills the shared category list for a SplashActivity from the categories response. The body's
 * "data" string is decoded with Base64Json into a JSON array, and each element becomes a
 * CategoryModel flagged TRUE. Which fields are read depends on AppConstants.subcategoryFlag, so
 * that flag must already be set when the response arrives. A JSON error is only logged.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;

import app.ui2.AppConstants;
import app.util.Base64Json;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.CategoryModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the category list from the response and appends it to the shared
 * AppConstants.categoryModels.
 */
public class CategoriesResponseListener implements com.android.volley.Response.Listener {
    public final SplashActivity activity;

    public CategoriesResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        try {
            String data = new JSONObject(body).getString("data");
            // Below API 26 nothing is decoded and the list is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String decoded = Base64Json.decode(data);
                JSONArray array = new JSONArray(decoded);
                Log.e("RESPONSE_CAT", String.valueOf(array));
                // The list is not cleared here, so a second response appends its categories again.
                // A missing key throws partway through, leaving the earlier elements already
                // added.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // The flag is checked for every element. With "y" no category_url is read, and
                    // with any other value category_url is required and setCategoryModels is used.
                    if (AppConstants.subcategoryFlag.equals("y")) {
                        String id = jsonObject.getString("id");
                        String categoryName = jsonObject.getString("category_name");
                        String categoryIcon = jsonObject.getString("category_icon");
                        CategoryModel model = new CategoryModel();
                        model.setCategoryModel(id, categoryName, categoryIcon, Boolean.TRUE);
                        AppConstants.categoryModels.add(model);
                    } else {
                        String id = jsonObject.getString("id");
                        String categoryName = jsonObject.getString("category_name");
                        String categoryIcon = jsonObject.getString("category_icon");
                        String categoryUrl = jsonObject.getString("category_url");
                        CategoryModel model = new CategoryModel();
                        model.setCategoryModels(id, categoryName, categoryIcon, categoryUrl, Boolean.TRUE);
                        AppConstants.categoryModels.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("SplashActivity", "Json parsing error: " + e.getMessage());
        }
    }
}
