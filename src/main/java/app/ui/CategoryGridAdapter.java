/*
 * Shows categories as a grid of named icons. Each name is capitalized, set in the bold font and
 * colored by the NIGHTMODE preference, and each icon is loaded by Glide. Which row layout is
 * inflated depends on AppConstants.subcategoryFlag at creation time, not on the view type. The
 * most recently created row view and holder are kept in the itemView and viewHolder fields and
 * replaced on each creation.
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
import com.melsalix.com.Models.CategoryModel;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import app.ui2.AppPrefs;

import java.util.ArrayList;

/**
 * Category grid. The row layout size depends on AppConstants.subcategoryFlag at the time rows are
 * created.
 */
public class CategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference, so the caller's changes show only after the adapter is notified.
     */
    public ArrayList<CategoryModel> categoryList;
    public View itemView;
    public CategoryGridViewHolder viewHolder;

    public CategoryGridAdapter(Context context, ArrayList<CategoryModel> categoryList) {

        try {
            this.context = context;
            this.categoryList = categoryList;
            new ArrayList<CategoryModel>().addAll(categoryList);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static class CategoryGridViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon;

        public CategoryGridViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imageiv);
            name = itemView.findViewById(R.id.appnametv);
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 3, 6 and so on get type 1, and the rest get type 0. RecyclerView recycles
        // holders only within the same type, so those rows reuse only each other's holders.
        return position % 3 == 0 ? 1 : 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as a CategoryGridViewHolder, so this cast
        // holds.
        CategoryGridViewHolder gridHolder = (CategoryGridViewHolder) holder;

         gridHolder.name.setText(capitalizeWords(categoryList.get(position).getCategory_name()));
         gridHolder.name.setTypeface(SplashActivity.boldFont);
         // The launcher icon shows while the category icon loads.
         Glide.with(context).load(categoryList.get(position).getCategory_icon()).placeholder(R.mipmap.ic_launcher).into(gridHolder.icon);

        // A new AppPrefs is made per bind, so a changed NIGHTMODE flag applies to rows as they are
        // rebound.
        AppPrefs prefs = new AppPrefs(context);
        boolean nightMode = prefs.readFlag("NIGHTMODE");
        if (nightMode) {
            ColorUtils.setTextColorRes(context, R.color.darktext, gridHolder.name);
        } else {
            ColorUtils.setTextColorRes(context, R.color.lighttext, gridHolder.name);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {

            // subcategoryFlag "y" selects single_item_recycler and any other value the small layout.
            // The choice is made per created holder, so the flag must be set before rows are
            // created. Existing holders keep their layout.
            if(AppConstants.subcategoryFlag.equals("y")){
                itemView = LayoutInflater.from(context).inflate(R.layout.single_item_recycler, parent, false);
            }else{
                itemView = LayoutInflater.from(context).inflate(R.layout.single_item_small_recycler, parent, false);
            }

            viewHolder = new CategoryGridViewHolder(itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewHolder;
    }

    /**
     * Same word capitalization as CategoryAdapter. For example, "UPI  services" splits into "upi",
     * "" and "services" and gives "Upi Services": space runs collapse and trailing spaces are
     * dropped.
     */
    private String capitalizeWords(String str){

        String[] words = str.toLowerCase().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (i > 0 && word.length() > 0) {
                ret.append(" ");
            }
            if (word.length() > 0) {
                String cap = word.substring(0, 1).toUpperCase() + word.substring(1);
                ret.append(cap);
            }
        }
        return ret.toString();
    }
}
