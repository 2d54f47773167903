package app.listeners;

import com.melsalix.com.Activities.SplashActivity;

/**
 * Request error listener that ignores every error, so the splash flow gets no callback from it.
 */
public class SplashErrorListener implements v3.p_2.a_2 {
    public SplashErrorListener(SplashActivity activity) {
    }

    @Override
    public void c(v3.t_2 error) {
    }
}
