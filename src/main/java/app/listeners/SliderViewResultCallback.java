package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.SliderViewActivity;

/**
 * One object serves SliderViewActivity in two roles. As an activity-result callback, it opens the
 * app list after an OK result with no data URI. As a Volley error listener, it hides the top and
 * bottom sliders. Both paths act only on the held activity.
 */
public final class SliderViewResultCallback implements ActivityResultCallback<ActivityResult>, com.android.volley.Response.ErrorListener {

    public final SliderViewActivity activity;

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        final Activity sliderViewActivity = this.activity;
        // With RESULT_OK the returned intent must not be null, or getData() throws. The app list
        // opens only when the result carries no data URI.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData().getData() == null) {
            // The app list is started from the slider screen's context, and the slider screen is
            // not finished here, so back returns to it.
            sliderViewActivity.startActivity(new Intent(sliderViewActivity, AppListActivity_.class));
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        final SliderViewActivity sliderViewActivity = this.activity;
        // Any Volley error hides both sliders, whatever the failed request was for.
        sliderViewActivity.hideTopSlider();
        sliderViewActivity.hideBottomSlider();
    }

    /**
     * The int argument is ignored.
     */
    public SliderViewResultCallback(SliderViewActivity activity, int i) {
        this.activity = activity;
    }
}
