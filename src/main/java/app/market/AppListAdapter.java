/*
 * Binds a list of InterAdsModel entries into RecyclerView rows. onCreateViewHolder inflates
 * item_download and wraps it in an AppViewHolder, and onBindViewHolder fills that holder's name
 * and thumbnail from the entry at the row's position. The list and context given to the
 * constructor are kept by reference, so later changes to that list show up on the next bind.
 */
package app.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.InterAdsModel;
import com.test.digital_seva.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    public ArrayList<InterAdsModel> apps;
    public Context context;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView appName;
        public ImageView thumbnail;

        public AppViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img_thumb);
            appName = (TextView) view.findViewById(R.id.txt_app_name);
        }
    }

    public AppListAdapter(Context context, ArrayList<InterAdsModel> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder instances.
        AppViewHolder viewHolder = (AppViewHolder) holder;
        TextView textView = viewHolder.appName;
        // Title-cases the name: "MY  cool APP" becomes "my  cool app", splits into ["my", "",
        // "cool", "app"], and the loop gives "My Cool App". The empty piece from the double space
        // is skipped, and a space is added only before non-empty pieces after the first.
        String name = this.apps.get(position).getApp_name().toLowerCase();
        StringBuilder stringBuilder = new StringBuilder();
        String[] split = name.split(" ");
        // capitalize the first letter of every word
        for (int index = 0; index < split.length; index++) {
            String string = split[index];
            if (index > 0 && string.length() > 0) {
                stringBuilder.append(" ");
            }
            if (string.length() > 0) {
                stringBuilder.append(string.substring(0, 1).toUpperCase() + string.substring(1));
            }
        }
        textView.setText(stringBuilder.toString());
        // The launcher icon stays in the thumbnail until Glide finishes loading the logo URL.
        Glide.with(this.context).load(this.apps.get(position).getImg_logo_url()).placeholder(R.mipmap.ic_launcher).into(viewHolder.thumbnail);
        // The position is captured when the row is bound and handed to the listener with this
        // adapter.
        viewHolder.itemView.setOnClickListener(new AppItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_download, viewGroup, false));
    }
}
