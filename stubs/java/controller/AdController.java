// Stand-in for the GreedyGame SDK's full-screen unit controller (not served here).
package controller;

import app.ads.AdEventListener;

public class AdController {
    public AdEventListener listener;

    public AdEventListener getListener() {
        return listener;
    }

    public void close(boolean byUser) {
    }
}
