/*
 * Handles rows and taps the same way as AppListAdapter, but with its own AltAppViewHolder. Each
 * row shows a name, a Glide-loaded logo and an animated "more" icon. A tap opens web-address links
 * in a browser and hands anything else to StoreLauncher.openStore. The list is kept by reference
 * and read again on each bind and tap.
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

public class AppListAdapterAlt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<InterAdsModel> apps;
    public Context context;

    public AppListAdapterAlt(ArrayList<InterAdsModel> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * An inner class, so instances are made through an adapter instance, as onCreateViewHolder
     * does.
     */
    public class AltAppViewHolder extends RecyclerView.ViewHolder {
        public TextView  titleView;
        public ImageView logoView ,moreIcon;
        public LinearLayout mainLayout;

        public AltAppViewHolder(View itemView) {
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
        AltAppViewHolder appViewHolder = (AltAppViewHolder) holder;
        InterAdsModel appModel = apps.get(position);

        // Throws ClassCastException unless the layout gives the "more" view an AnimationDrawable.
        // The animation is started on every bind, including when a recycled row is bound again.
        AnimationDrawable animationDrawable = (AnimationDrawable) appViewHolder.moreIcon.getDrawable();
        animationDrawable.start();

        appViewHolder.titleView.setText(apps.get(position).getApp_name());
        // The launcher icon stands in while the logo loads.
        Glide.with(context).load(apps.get(position).getImg_logo_url()).placeholder(R.mipmap.ic_launcher).into(appViewHolder.logoView);
        appViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up by the position captured at bind time, not by the holder's current
                // position.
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
        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_app_list,parent,false);
        return new AltAppViewHolder(imageView);
    }
}
