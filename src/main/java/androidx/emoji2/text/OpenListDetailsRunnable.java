/*
 * When run, it asks the held MainActivity to navigate to its "listDetails" destination; it keeps
 * no other state, so it can be posted or run directly.
 */
package androidx.emoji2.text;

import com.melsalix.com.Activities.MainActivity;

/**
 * Opens the tapped category straight away when no interstitial can be shown.
 */
public final class OpenListDetailsRunnable implements Runnable {
    public final MainActivity activity;

    public OpenListDetailsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateTo("listDetails");
    }
}
