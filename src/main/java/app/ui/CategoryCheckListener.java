package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.melsalix.com.Models.CategoryModel;

import app.ui2.SavedLinksStore;

import java.util.ArrayList;

/**
 * Click listener used in the adapter to handle the category checkbox toggle.
 */
public class CategoryCheckListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;
    public final int titleIndex; // index of the category whose name is persisted

    public CategoryCheckListener(CategoryAdapter adapter, int position, int titleIndex) {
        this.adapter = adapter;
        this.position = position;
        this.titleIndex = titleIndex;
    }

    /**
     * The checkbox tag must be this row's CategoryModel. The new checked state goes to both the
     * tag model and the adapter's list entry.
     */
    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        CategoryModel category = (CategoryModel) cb.getTag();
        category.setSelected(cb.isChecked());
        adapter.categories.get(position).setSelected(cb.isChecked());

        // Stored titles are kept in capitalizeWords form to match the adapter's bind check.
        // Unchecking appends the title, and a missing list starts empty.
        if (!cb.isChecked()) {
            // now unchecked -> add to the saved list of deselected categories
            // using adapter helper to capitalize category name
            String title = adapter.capitalizeWords(adapter.categories.get(titleIndex).getCategory_name());
            SavedLinksStore store = adapter.hiddenLinksStore;
            Context ctx = adapter.context;
            ArrayList<String> list = store.getSavedLinks(ctx);
            if (list == null) list = new ArrayList<>();
            list.add(title);
            store.saveLinks(ctx, list);

        } else if (cb.isChecked()) {
            // now checked -> remove from the saved list of deselected categories
            String title = adapter.capitalizeWords(adapter.categories.get(titleIndex).getCategory_name());
            SavedLinksStore store = adapter.hiddenLinksStore;
            Context ctx = adapter.context;
            ArrayList<String> list = store.getSavedLinks(ctx);
            // Checking removes only the first equal entry (ArrayList.remove). Nothing is written
            // when no list is stored yet.
            if (list != null) {
                list.remove(title);
                store.saveLinks(ctx, list);
            }
        }
    }
}
