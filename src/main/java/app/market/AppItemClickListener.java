/*
 * Keeps the adapter and a position instead of the entry itself, so the link is read from
 * adapter.apps at tap time. Connectivity is checked on every tap.
 */
package app.market;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui2.AppConstants;

/**
 * Opens the tapped more-apps entry's link, as the top-apps pager's install button does; offline
 * it asks for a connection.
 */
public class AppItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public AppItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(adapter.context)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.apps.get(position).getApp_link()));
                // NEW_TASK is added because adapter.context need not be an activity, and starting
                // an activity from a non-activity context requires that flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            } catch (Exception unused) {
            }
            return;
        }
        Toast.makeText(adapter.context, "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
    }
}
