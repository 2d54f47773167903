/*
 * Lists category links as titled rows, with titles capitalized, set in the bold font and colored
 * by the NIGHTMODE preference. Each row's click is handled by a CategoryLinkClickListener built
 * with this adapter and the row's model. That listener casts this adapter's listener to
 * ListDetilasActivity, stores the model's link there and launches the ad screen before the link
 * opens. So the listener passed in must be that activity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.CategoryDataLinkModel;
import com.test.digital_seva.R;

import app.callbacks.CategoryLinkListener;
import app.ui2.AppPrefs;

import java.util.ArrayList;

public class CategoryLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CategoryDataLinkModel> categoryList;
    /**
     * Not called here; CategoryLinkClickListener reads it on click and casts it to
     * ListDetilasActivity.
     */
    public CategoryLinkListener listener;

    public CategoryLinkAdapter(Context context, ArrayList<CategoryDataLinkModel> categoryList, CategoryLinkListener listener) {
        try
        {
            this.context = context;
            this.categoryList = categoryList;
            new ArrayList<CategoryDataLinkModel>().addAll(categoryList);
            this.listener = listener;
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryLinkViewHolder viewHolder = (CategoryLinkViewHolder) holder;
        // This model object is captured in the click listener, so a click uses it rather than
        // looking the position up again.
        CategoryDataLinkModel linkModel = categoryList.get(position);
        viewHolder.title.setText(capitalizeWords(categoryList.get(position).getCategory_name()));
        viewHolder.title.setTypeface(SplashActivity.boldFont);

        AppPrefs prefs = new AppPrefs(context);
        boolean nightMode = prefs.readFlag("NIGHTMODE");
        // Night mode uses a medium grey row background and day mode the light one, with the text
        // color switching along with it.
        if (nightMode) {
            ColorUtils.setTextColorRes(context, R.color.darktext, viewHolder.title);
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.mediumgrey));
        } else {
            ColorUtils.setTextColorRes(context, R.color.lighttext, viewHolder.title);
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.lightbg));
        }

        viewHolder.itemView.setOnClickListener(new CategoryLinkClickListener(this, position, linkModel));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        try
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with the adapter's context rather than the parent's; attachToRoot is false
            // because RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.single_item_categorylist, parent, false);
            holder = new CategoryLinkViewHolder(view);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return holder;
    }

    // View Holder Class
    public static class CategoryLinkViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LinearLayout container;

        public CategoryLinkViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_name);
            container = itemView.findViewById(R.id.linearlayout);
        }
    }

    // capitalize each word of a title
    private String capitalizeWords(String str) {

        // Example: "MOBILE recharge" becomes "Mobile Recharge". Empty pieces left by repeated
        // spaces are skipped.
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
