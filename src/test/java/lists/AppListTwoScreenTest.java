/*
 * Drives the two app-list screens under Robolectric. AppListActivity is started first and its
 * grid's adapter is awaited. AppListActivity_ is then expected to put the first two loaded apps in
 * firstGrid and the rest in secondGrid, with its banner and bottom slots hidden. Card taps are
 * checked both in that split screen and in a plain AppListActivity grid given its own
 * AppListAdapter. The start button is followed through the gate to MainActivity, or, offline, into
 * a no-internet dialog whose cancel finishes the activity. titles reads card titles and apps
 * builds InterAdsModel lists.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsalix.com.Activities.AppListActivity;
import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Models.InterAdsModel;
import com.test.digital_seva.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppListAdapter;
import app.ui2.AppConstants;
import androidx.recyclerview.widget.GridLayoutManager;
import org.junit.Test;

public class AppListTwoScreenTest extends ListsCase {

    @Test
    public void firstTwoAppsThenTheRestAndStartGoesThroughTheGateToHome() {
        setOnline(true);
        loadContent();
        AppListActivity list = start(AppListActivity.class);
        // AppListActivity_ is started only once this adapter exists, so the first screen's content
        // load has reached that point.
        waitFor(() -> list.appListView.getAdapter() != null);

        AppListActivity_ screen = start(AppListActivity_.class);
        // Six loaded titles split two and four: the first grid holds exactly two, the second the
        // remaining four, both in load order.
        assertEquals(List.of("Bill payments", "Certificates"), titles(screen.firstGrid));
        assertEquals(List.of("Bookings", "Tax forms", "Land records", "Pensions"), titles(screen.secondGrid));
        assertEquals(View.GONE, screen.bannerAdLayout.getVisibility());
        assertEquals(View.GONE, screen.bottomLayout.getVisibility());

        screen.startButton.performClick();
        // MainActivity is only expected as the started class after passGate has run on the screen.
        passGate(screen);
        assertEquals(MainActivity.class.getName(), startedClass(screen));
    }

    /** A card's link opens as it is when it is a web address, else as a store page, in both grids' adapters. */
    @Test
    public void cardOpensItsWebLinkOrTheStorePageOfAPackage() throws Exception {
        setOnline(true);
        AppConstants.appListFlag = "y";
        AppConstants.interstitialAdsPrimary = apps("https://www.example.com/app.html", "com.example.partner", "x");
        AppListActivity_ screen = start(AppListActivity_.class);
        // Three primary apps with appListFlag "y" leave one card for the second grid, because the
        // first grid takes two.
        assertEquals(1, views(screen.secondGrid, R.id.ll_main_app_list).size());

        AppConstants.appListFlag = "n";
        AppConstants.sliderOneFlag = "n";
        AppListActivity list = start(AppListActivity.class);
        // Two spans, orientation 1 (vertical), not reversed; the adapter is set by hand on the
        // same primary list, so this grid shows the same two first links as firstGrid.
        list.appListView.setLayoutManager(new GridLayoutManager(list, 2, 1, false));
        list.appListView.setAdapter(new AppListAdapter(AppConstants.interstitialAdsPrimary, list));

        // Both grids are checked alike: card 0 has an https link and must open that address as
        // ACTION_VIEW, while card 1 holds a bare package name and must open the market details URI
        // for it.
        for (View grid : new View[]{screen.firstGrid, list.appListView}) {
            List<View> cards = views(grid, R.id.ll_main_app_list);
            cards.get(0).performClick();
            // Each grid belongs to a different activity, so the started intent is read from the
            // grid's own context.
            Intent web = nextStarted((android.app.Activity) grid.getContext());
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals("https://www.example.com/app.html", web.getDataString());
            cards.get(1).performClick();
            Intent store = nextStarted((android.app.Activity) grid.getContext());
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example.partner", store.getDataString());
        }
        // with no store app on the device, the store's web page opens
        browserOnly();
        // After browserOnly, card 1 in both grids must fall back to the https details page of the
        // same package.
        for (View grid : new View[]{screen.firstGrid, list.appListView}) {
            views(grid, R.id.ll_main_app_list).get(1).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.partner",
                    nextStarted((android.app.Activity) grid.getContext()).getDataString());
        }
    }

    @Test
    public void offlineDialogCancelClosesTheApp() {
        setOnline(false);
        AppConstants.appListFlag = "n";
        AppListActivity_ screen = start(AppListActivity_.class);
        screen.startButton.performClick();
        // Offline, start does not move on: it shows noInternetDialog, and cancel both dismisses
        // the dialog and finishes the activity.
        assertTrue(screen.noInternetDialog.isShowing());
        screen.noInternetDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(screen.noInternetDialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    /**
     * Collects the text of every txt_app_list_title view under the grid, in the order views
     * returns them; a grid with no cards gives an empty list.
     */
    static List<String> titles(View grid) {
        List<String> titles = new ArrayList<>();
        for (View title : views(grid, R.id.txt_app_list_title)) {
            titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }

    /**
     * Builds one InterAdsModel per link, with fixed arguments "1" and "App", blanks elsewhere and
     * the link in fifth place, so tests tell cards apart only by position.
     */
    static ArrayList<InterAdsModel> apps(String... links) {
        ArrayList<InterAdsModel> apps = new ArrayList<>();
        for (String link : links) {
            InterAdsModel model = new InterAdsModel();
            model.setInterAdsModel("1", "App", "", "", link, "");
            apps.add(model);
        }
        return apps;
    }
}
