/*
 * Volley error listener whose callback does nothing; the activity argument is not stored.
 */
package app.listeners;

import com.melsalix.com.Activities.SplashActivity;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public SplashErrorListener(SplashActivity activity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
