/*
 * Feeds a SliderView one slide per SliderData entry. onCreateViewHolder inflates the image layout,
 * and onBindViewHolder loads that entry's image URL with Glide and sets a tap listener for that
 * position. The list is held by reference, so getCount reports whatever the list holds when the
 * slider asks.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.SliderData;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.test.digital_seva.R;

import java.util.ArrayList;

import app.ui.OpenLinkClickListener;

/**
 * Slides for a SliderView: each shows its image; a tap opens its redirect link the way the
 * services grid does.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SlideHolder> {
    public final Context context;
    public final ArrayList<SliderData> sliders;

    public SliderAdapter(Context context, ArrayList<SliderData> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        return new SlideHolder(LayoutInflater.from(context).inflate(R.layout.image_view, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // The launcher icon shows until Glide delivers the image. A holder reused for another
        // position gets a new load into the same ImageView and a new listener.
        Glide.with(context).load(sliders.get(position).getImgUrl()).placeholder(R.mipmap.ic_launcher).into(holder.image);
        holder.itemView.setOnClickListener(new OpenLinkClickListener(new app.ui.SliderAdapter(sliders, context), position));
    }

    public static class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;

        public SlideHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.myimage);
        }
    }
}
