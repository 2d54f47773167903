/*
 * Runnable that removes every child view from a GGAdview; the view is stored as Object and cast
 * only when run, so a wrong type fails at that point.
 */
package app.ads;

import com.greedygame.core.adview.general.GGAdview;

public final class AdViewClearTask implements Runnable {
    public final Object view;

    @Override
    public final void run() {
        ((GGAdview) view).removeAllViews();
    }

    public AdViewClearTask(Object view) {
        this.view = view;
    }
}
