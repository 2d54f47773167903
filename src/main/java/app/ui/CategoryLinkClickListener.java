package app.ui;

import android.content.Intent;
import android.view.View;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.TestAdActivity;
import com.melsalix.com.Models.CategoryDataLinkModel;

import app.callbacks.CategoryLinkListener;

/**
 * Click listener used in the adapter to open a category link.
 */
public class CategoryLinkClickListener implements View.OnClickListener {

    public final CategoryLinkAdapter adapter;
    public final CategoryDataLinkModel linkModel;

    public CategoryLinkClickListener(CategoryLinkAdapter adapter, int position, CategoryDataLinkModel linkModel) {
        this.adapter = adapter;
        this.linkModel = linkModel;
    }

    /**
     * The adapter's listener must be the ListDetilasActivity itself, or the cast throws
     * ClassCastException. The link and the "start" marker are stored on the activity before the ad
     * screen is launched through resultLauncher.
     */
    @Override
    public void onClick(View v) {
        CategoryLinkListener listener = adapter.listener;
        String categoryLink = linkModel.getCategory_link();
        ListDetilasActivity activity = (ListDetilasActivity) listener;
        activity.webUrl = categoryLink;
        activity.defaultWhere = "start";
        // show the ad screen before the link is opened
        Intent intent = new Intent(activity, TestAdActivity.class);
        intent.putExtra("where", "start");
        activity.resultLauncher.launch(intent, null);
    }
}
