/*
 * Robolectric tests for the more-apps market screen. It fetches apps from moreAppsListUrl and
 * shows them in a grid and in an auto-scrolling top pager with one dot per page. open waits for
 * the pager's adapter, and texts reads labels back. The tests drive taps, connectivity changes and
 * clock steps, then check started intents, toasts and the no-internet dialog. One test points
 * moreAppsListUrl elsewhere, so restoreUrl puts the saved value back after every test.
 */
package market;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.market.AutoScrollViewPager;
import com.melsalix.com.market.MarketActivity;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import connectivity.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTestCase;

public class MarketTest extends AppTestCase {
    /**
     * Captured when the class loads, so that restoreUrl can undo any change a test makes to this
     * shared static.
     */
    private static final String APPS_URL = AppConstants.moreAppsListUrl;
    /**
     * The toast text shown for a tap made while offline.
     */
    private static final String OFFLINE = "Check Your Internet Connection And Try Again.";

    @After
    public void restoreUrl() {
        AppConstants.moreAppsListUrl = APPS_URL;
    }

    /** Opens the market screen and waits until the server's apps are in its grid and pager. */
    static MarketActivity open() {
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        AutoScrollViewPager pager = market.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        return market;
    }

    /**
     * Reads the text of each view with the given id under root, in views order. It serves both the
     * grid and the pager.
     */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    @Test
    public void gridAndPagerShowServerAppsAndTapsOpenTheirLinks() {
        setOnline(true);
        MarketActivity market = open();
        View grid = market.findViewById(R.id.recycler_view);
        assertEquals(List.of("Recorder", "Scanner", "Torch", "Compass", "Translator", "Clock"),
                texts(grid, R.id.txt_app_name));
        AutoScrollViewPager pager = market.findViewById(R.id.viewpager);
        // The pager and the grid hold different apps. The pager shows four, and the dots indicator
        // has one child per page.
        assertEquals(List.of("Notes", "Calendar", "Weather", "Calculator"), texts(pager, R.id.txt_title));
        assertEquals(4, ((ViewGroup) market.findViewById(R.id.dots_indicator)).getChildCount());

        assertEquals(0, pager.getCurrentItem());
        // After 2.5 s of idling the pager is on page 1. After 6 s more it is on page 3, the last
        // page, where it stays instead of wrapping back to 0.
        idle(2500);
        assertEquals(1, pager.getCurrentItem());
        idle(6000);
        assertEquals("no cycle: stops on the last page", 3, pager.getCurrentItem());

        ((View) views(grid, R.id.txt_app_name).get(0).getParent()).performClick();
        // The click goes to the label's parent, the item view. The first grid app opens market_5
        // while the first pager app opens market_1, which fits the grid listing the apps after the
        // pager's four.
        assertEquals(SERVER + "page/market_5.html", nextStarted(market).getDataString());
        // The install label on a pager page carries the click, and it starts an ACTION_VIEW intent
        // for that app's link.
        views(pager, R.id.txt_install).get(0).performClick();
        Intent install = nextStarted(market);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(SERVER + "page/market_1.html", install.getDataString());

        market.findViewById(R.id.img_back).performClick();
        assertTrue(market.isFinishing());
    }

    @Test
    public void offlineTapsToastInsteadOfOpening() {
        setOnline(true);
        MarketActivity market = open();
        // Going offline after the load leaves the views in place, so taps still reach their
        // handlers. Those handlers check connectivity and toast instead of starting anything.
        setOnline(false);
        ((View) views(market.findViewById(R.id.recycler_view), R.id.txt_app_name).get(0).getParent()).performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the second check prove that the pager tap toasted on its own.
        ShadowToast.reset();
        views(market.findViewById(R.id.viewpager), R.id.txt_install).get(3).performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(market));
    }

    @Test
    public void dialogShowsWhenOfflineAndRetryReloads() {
        setOnline(true);
        MarketActivity market = open();
        View grid = market.findViewById(R.id.recycler_view);
        // The grid adapter is kept so that a new adapter object can prove the retry reloaded the
        // data.
        Object firstAdapter = ((RecyclerView) grid).getAdapter();
        setOnline(false);
        ConnectivityMonitor.getInstance().onLost(null);
        idle(100);
        assertTrue(market.dialog.isShowing());
        market.dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(market.dialog.isShowing());

        setOnline(true);
        // Once online, retry both closes the dialog and reloads the grid and pager, with no
        // onAvailable call needed first.
        market.dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(market.dialog.isShowing());
        waitFor(() -> ((RecyclerView) grid).getAdapter() != firstAdapter);
        assertEquals(6, texts(grid, R.id.txt_app_name).size());
        assertEquals(List.of("Notes", "Calendar", "Weather", "Calculator"),
                texts(market.findViewById(R.id.viewpager), R.id.txt_title));
    }

    @Test
    public void eachTopPageShowsItsAppWhenTheServerHasFewerThanFive() {
        setOnline(true);
        List<String> names = List.of("Notes", "Calendar", "Weather", "Calculator");
        // Covers apps_2 to apps_4. The grid stays empty, and the pager keeps four pages, the extra
        // ones showing an empty title. For count 2 the titles are Notes, Calendar, "", "", and
        // tapping install at index 1 opens top_2.
        for (int count = 2; count <= 4; count++) {
            AppConstants.moreAppsListUrl = SERVER + "moreappmobapp/apps_" + count + ".json";
            MarketActivity market = open();
            assertEquals(0, texts(market.findViewById(R.id.recycler_view), R.id.txt_app_name).size());
            AutoScrollViewPager pager = market.findViewById(R.id.viewpager);
            List<String> expected = new ArrayList<>(names.subList(0, count));
            while (expected.size() < 4) {
                expected.add("");
            }
            assertEquals(expected, texts(pager, R.id.txt_title));
            views(pager, R.id.txt_install).get(count - 1).performClick();
            assertEquals(SERVER + "page/top_" + count + ".html", nextStarted(market).getDataString());
        }
    }
}
