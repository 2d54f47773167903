/*
 * Moves the splash screen on by calling openNextScreen on the activity held by the
 * SplashDataListener; the body matches SplashProceedRunnable.
 */
package app.listeners;

public class SplashFallbackRunnable implements Runnable {

    public final SplashDataListener owner;

    public SplashFallbackRunnable(SplashDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.openNextScreen();
    }
}
