/*
 * Forwards a tap to the adapter's selectedHolder with the position given at construction. The tap
 * is dropped while the adapter has no host set.
 */
package app.ui;

import android.view.View;

/**
 * Click listener used to set selected browser.
 */
public class BrowserClickListener implements View.OnClickListener {

    public final DefaultBrowserAdapter adapter;
    public final int position;

    public BrowserClickListener(DefaultBrowserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedHolder != null) {
            adapter.selectedHolder
                    .setSelectedBroswer(position);
        }
    }
}
