/*
 * Shows slider images loaded by Glide, with each row tappable to open the slider's redirect link
 * through OpenLinkClickListener. That listener reads the sliders list and the context from this
 * adapter.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.SliderData;
import com.test.digital_seva.R;

import java.util.ArrayList;

public class SliderAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by OpenLinkClickListener at click time, using the position bound to the row.
     */
    public ArrayList<SliderData> sliders;
    public Context context;

    public SliderAdapter(ArrayList<SliderData> sliders, Context context) {
        this.sliders = sliders;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public View root;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.myimage);
            root = itemView;
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
          // The launcher icon shows while the slider image loads.
          Glide.with(context).load(sliders.get(position).getImgUrl()).placeholder(R.mipmap.ic_launcher).into(sliderViewHolder.image);
          // The whole row view takes the click, not just the image.
          sliderViewHolder.root.setOnClickListener(new OpenLinkClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_view,parent,false);
        return new SliderViewHolder(imageView);
    }
}
