/*
 * Moves the splash screen on by calling openNextScreen on the activity held by the
 * SplashDataListener; the body matches SplashFallbackRunnable.
 */
package app.listeners;

public class SplashProceedRunnable implements Runnable {

    public final SplashDataListener owner;

    public SplashProceedRunnable(SplashDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.openNextScreen();
    }
}
