/*
 * On a Volley error, waits 3 seconds and then opens the activity's next screen, logging the error
 * message. String.valueOf turns a null message into "null" for the log.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.melsalix.com.Activities.SplashActivity;

public class SplashErrorHandler implements com.android.volley.Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.openNextScreen();
            }
        }, 3000);
        Log.d("onErrorResponse-getSplashData:", String.valueOf(error.getMessage()));
    }
}
