/*
 * Lists browsers by name and image so the user can pick a default. A tap on a name builds a
 * BrowserClickListener with the row's position. That listener passes the index to selectedHolder
 * through BrowserSelectionHost.setSelectedBroswer. The name color follows the NIGHTMODE flag read
 * from AppPrefs on each bind.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.DefaultBrowserModel;
import com.test.digital_seva.R;

import app.ui2.AppPrefs;

import java.util.ArrayList;

/**
 * Adapter to choose a default browser from a list.
 */
public class DefaultBrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<DefaultBrowserModel> browsers;
    public Context context;
    public View itemView;
    public BrowserViewHolder viewHolder;
    /**
     * Never set by this class; the owner assigns it, and while it is null, taps on names do
     * nothing.
     */
    public BrowserSelectionHost selectedHolder;

    public DefaultBrowserAdapter(Context context, ArrayList<DefaultBrowserModel> browsers) {
        try {
            this.browsers = browsers;
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // callback used by adapter to notify parent about selection
    public interface BrowserSelectionHost {
        /**
         * Receives the index into browsers of the tapped row.
         */
        void setSelectedBroswer(int index);
    }

    public static class BrowserViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;

        public BrowserViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.browsername);
            image = itemView.findViewById(R.id.browserimage);

        }

    }

    @Override
    public int getItemCount() {
        return browsers.size();
    }

    @SuppressLint({"RecyclerView", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BrowserViewHolder browserHolder = (BrowserViewHolder) holder;
        browserHolder.name.setText(browsers.get(position).getBrowsername());
        browserHolder.name.setTypeface(SplashActivity.regularFont);
        // Only the name view gets the listener, so taps on the image are not forwarded.
        browserHolder.name.setOnClickListener(new BrowserClickListener(this, position));

        AppPrefs prefs = new AppPrefs(context);
        boolean nightMode = prefs.readFlag("NIGHTMODE");
        if (nightMode) {
            ColorUtils.setTextColorRes(context, R.color.darktext, browserHolder.name);
        } else {
            ColorUtils.setTextColorRes(context, R.color.lighttext, browserHolder.name);
        }
        // With no placeholder set, the image stays empty until Glide finishes loading.
        Glide.with(context).load(browsers.get(position).getImage()).into(browserHolder.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Each call replaces the itemView and viewHolder fields with the newest row.
            itemView = LayoutInflater.from(context).inflate(R.layout.single_item_recycler_default_browser, parent, false);
            viewHolder = new BrowserViewHolder(itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewHolder;
    }
}
