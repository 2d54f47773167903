/*
 * Shows app entries as rows with an animated "more" icon, the app name and a logo loaded by Glide.
 * A tap reads the item's link at that moment. A value shaped like an http or https address opens
 * through an ACTION_VIEW intent, and any other value goes to StoreLauncher.openStore. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.InterAdsModel;
import com.test.digital_seva.R;

import java.util.ArrayList;

import app.ui2.StoreLauncher;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<InterAdsModel> apps;
    public Context context;

    public AppListAdapter(ArrayList<InterAdsModel> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView  titleView;
        public ImageView logoView ,moreIcon;
        public LinearLayout mainLayout;

        public AppViewHolder(View itemView) {
            super(itemView);
            moreIcon=itemView.findViewById(R.id.more);
            logoView = itemView.findViewById(R.id.img_app_list_logo);
            titleView = itemView.findViewById(R.id.txt_app_list_title);
            mainLayout=itemView.findViewById(R.id.ll_main_app_list);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates AppViewHolder rows.
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        InterAdsModel appModel = apps.get(position);

        // The "more" view's drawable must be an AnimationDrawable or this cast throws. The
        // animation is started again on each bind.
        AnimationDrawable animationDrawable = (AnimationDrawable) appViewHolder.moreIcon.getDrawable();
        animationDrawable.start();

        appViewHolder.titleView.setText(apps.get(position).getApp_name());
        Glide.with(context).load(apps.get(position).getImg_logo_url()).placeholder(R.mipmap.ic_launcher).into(appViewHolder.logoView);
        appViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so the link comes from whichever item
                // is at that index when the row is tapped.
                String pkg = apps.get(position).getApp_link();
                if(pkg.matches("https?://(www\\.)?[-a-zA-Z0-9@:%._+/~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_+.~#?&//=]*)")) {
                    Uri uri = Uri.parse(pkg);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    v.getContext().startActivity(browserIntent);
                } else {
                    // The store app when one is installed, else the store's web page.
                    StoreLauncher.openStore(v.getContext(), pkg);
                }

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_app_list,parent,false);
        return new AppViewHolder(imageView);
    }
}
