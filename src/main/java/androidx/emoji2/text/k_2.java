package androidx.emoji2.text;

import com.melsalix.com.Activities.MainActivity;

/**
 * Opens the tapped category straight away when no interstitial can be shown.
 */
public final class k_2 implements Runnable {
    public final MainActivity activity;

    public k_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateTo("listDetails");
    }
}
