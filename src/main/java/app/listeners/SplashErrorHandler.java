package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.melsalix.com.Activities.SplashActivity;

/**
 * On a splash request error, waits 3 seconds, then opens the next screen whatever the error was.
 */
public class SplashErrorHandler implements v3.p_2.a_2 {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(v3.t_2 error) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.openNextScreen();
            }
        }, 3000);
        // String.valueOf logs "null" when the error has no message.
        Log.d("onErrorResponse-getSplashData:", String.valueOf(error.getMessage()));
    }
}
