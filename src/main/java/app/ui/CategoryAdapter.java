/*
 * Lists categories with a checkbox each, where a checked box means the category is shown. The
 * checked state comes from a stored list of hidden category titles kept through SavedLinksStore.
 * On bind, each title is capitalized and compared case-insensitively with the stored titles, and a
 * match is shown unchecked. Tapping a box hands off to CategoryCheckListener, which updates the
 * model and adds the title to or removes it from that stored list.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Models.CategoryModel;
import com.test.digital_seva.R;

import app.ui2.AppPrefs;
import app.ui2.SavedLinksStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the selectable category list.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; CategoryCheckListener writes the selected state back into these models.
     */
    public List<CategoryModel> categories;
    public Context context;

    // used to persist the deselected categories
    public SavedLinksStore hiddenLinksStore;

    public CategoryAdapter(List<CategoryModel> categories, Context context) {
        this.categories = categories;
        this.context = context;
        this.hiddenLinksStore = new SavedLinksStore();
    }

    /**
     * Capitalize each word of a sentence.
     */
    public final String capitalizeWords(String str) {
        // Example: "NET  BANKING" is lowercased and split on single spaces into "net", "" and
        // "banking". The empty piece is skipped, so the result is "Net Banking". Runs of spaces
        // collapse to one, trailing spaces are dropped, and a null input throws on toLowerCase.
        String[] words = str.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (i > 0 && word.length() > 0) {
                sb.append(" ");
            }
            if (word.length() > 0) {
                String cap = word.substring(0, 1).toUpperCase() + word.substring(1);
                sb.append(cap);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder cvh = (CategoryViewHolder) holder;

        // set name capitalized
        String title = capitalizeWords(categories.get(position).getCategory_name());
        cvh.name.setText(title);
        cvh.name.setTypeface(SplashActivity.regularFont);

        // set checkbox state from model
        cvh.checkBox.setChecked(categories.get(position).getSelected());
        // The tag carries the model so CategoryCheckListener can update it from the clicked view.
        // The checked state set just above is always replaced by the saved-list check below.
        cvh.checkBox.setTag(categories.get(position));

        // night mode coloring
        AppPrefs prefs = new AppPrefs(context);
        // NIGHTMODE is read from a fresh AppPrefs for every bound row, so a change shows as rows
        // rebind.
        boolean night = prefs.readFlag("NIGHTMODE");
        if (night) {
            cvh.background.setBackgroundColor(context.getResources().getColor(R.color.darkbg));
            ColorUtils.setTextColorRes(context, R.color.darktext, cvh.name);
        } else {
            cvh.background.setBackgroundColor(context.getResources().getColor(R.color.lightbg));
            ColorUtils.setTextColorRes(context, R.color.lighttext, cvh.name);
        }

        // check if this category is in the saved list of deselected categories
        String currentTitle = capitalizeWords(categories.get(position).getCategory_name());
        // The stored list is read again on every bind, so a change saved by the listener appears
        // the next time this row is bound.
        ArrayList<String> savedTitles = hiddenLinksStore.getSavedLinks(context);
        boolean isHidden = false;

        if (savedTitles != null) {
            for (String t : savedTitles) {
                if (currentTitle.equalsIgnoreCase(t)) {
                    isHidden = true;
                    Log.d("Check", "" + t);
                    break;
                }
            }
        }

        // saved categories are shown unchecked, all others checked
        if (isHidden) {
            cvh.checkBox.setChecked(false);
        } else {
            cvh.checkBox.setChecked(true);
        }

        // listener to toggle the saved state
        cvh.checkBox.setOnClickListener(new CategoryCheckListener(this, position, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout params are dropped and the
        // LayoutManager supplies default ones.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row, null);
        return new CategoryViewHolder(v);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public LinearLayout background;
        public CheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            background = itemView.findViewById(R.id.linearlayout);
            checkBox = itemView.findViewById(R.id.chkSelected);
        }
    }
}
