/*
 * Serves AppServicesActivity both as the callback for its activity result launcher and as a Volley
 * error listener. A finished activity result may open SliderViewActivity, and a failed request
 * makes the activity hide its list and show a banner ad instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Activities.SliderViewActivity;

public final class AppServicesResultListener implements ActivityResultCallback, com.android.volley.Response.ErrorListener {
    public final AppServicesActivity activity;

    /**
     * The action argument is accepted but not kept, so an instance behaves the same whatever value
     * is passed.
     */
    public AppServicesResultListener(final AppServicesActivity activity, final int action) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        final AppServicesActivity activity = this.activity;
        ActivityResult dataResult = (ActivityResult) result;
        // The slider opens only for an OK result whose intent has no data URI, and the result
        // must carry an intent.
        if (dataResult.getResultCode() == Activity.RESULT_OK && dataResult.getData().getData() == null) {
            activity.startActivity(new Intent(activity, SliderViewActivity.class));
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        final AppServicesActivity activity = this.activity;
        activity.hideListShowBannerAd();
    }

}
