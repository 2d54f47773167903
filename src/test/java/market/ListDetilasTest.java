/*
 * Robolectric tests for the category detail screen. open starts it with an "id" extra, and names
 * reads back the row labels. Each test first sets connectivity and the shared AppConstants fields,
 * because the screen reads them while it is being built. It then drives clicks, connectivity
 * callbacks and clock steps. Finally it checks the intents that were started, the toasts, the
 * no-internet dialog, the colours and the visibility.
 */
package market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import connectivity.ConnectivityMonitor;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTestCase;

public class ListDetilasTest extends AppTestCase {

    /**
     * Runs the screen through create, start and resume, so each test gets a fully set-up activity.
     * The id passed as the "id" extra decides which rows appear: "1", "2" and "3" give different
     * lists, and "broken" gives a parse error.
     */
    static ListDetilasActivity open(String id) {
        Intent start = new Intent(app(), ListDetilasActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ListDetilasActivity.class, start).setup().get();
    }

    /**
     * Collects the text of every R.id.txt_name view under the recycler view, in the order views
     * returns them. A list that is not yet filled gives an empty result, which is why callers poll
     * on its size.
     */
    static List<String> names(ListDetilasActivity list) {
        List<String> names = new ArrayList<>();
        for (View view : views(list.recyclerView, R.id.txt_name)) {
            names.add(((TextView) view).getText().toString());
        }
        return names;
    }

    @Test
    public void tappedLinkOpensInWebViewThroughTheGate() {
        setOnline(true);
        loadContent();
        ListDetilasActivity list = open("2");
        // The rows arrive asynchronously, so the test waits until all three are present before
        // comparing their order.
        waitFor(() -> names(list).size() == 3);
        assertEquals(List.of("Hospitals", "Vaccination", "Health Cards"), names(list));

        // Tapping the second row does not open its page directly. It first starts an activity for
        // a result, with "where" set to "start". Only after that gate is passed does the web view
        // start with the row's page as "loadurl".
        views(list.recyclerView, R.id.linearlayout).get(1).performClick();
        Intent gate = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertEquals("start", gate.getStringExtra("where"));
        passGate(list);
        Intent web = nextStarted(list);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SERVER + "page/sub_22.html", web.getStringExtra("loadurl"));

        // The back image finishes the screen and starts nothing else.
        list.findViewById(R.id.img_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void brokenResponseShowsItsToast() {
        setOnline(true);
        ListDetilasActivity list = open("broken");
        // The response for "broken" lacks category_name, so no rows appear and the parse message
        // comes up as a toast instead.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Json parsing error: No value for category_name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noInternetDialogFollowsConnectionAndRetryRebuildsTheList() {
        setOnline(true);
        ListDetilasActivity list = open("1");
        waitFor(() -> names(list).size() == 3);
        setOnline(false);
        // onLost is called on the monitor directly, then the clock is idled so the screen's
        // reaction runs before the dialog is checked.
        ConnectivityMonitor.getInstance().onLost(null);
        idle(100);
        assertTrue(list.noInternetDialog.isShowing());
        // While still offline, retry only toasts and leaves the dialog showing.
        list.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(list.noInternetDialog.isShowing());

        setOnline(true);
        ConnectivityMonitor.getInstance().onAvailable(null);
        idle(100);
        // onAvailable on its own only dismisses the dialog and does not reload. The current
        // adapter is kept so that a new adapter object can prove the retry reloaded.
        assertFalse(list.noInternetDialog.isShowing());
        Object before = list.recyclerView.getAdapter();
        list.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> list.recyclerView.getAdapter() != before);
        // After the reload the list still holds three names, so the old rows were replaced rather
        // than added to.
        assertEquals("rebuilt, not appended", List.of("Exam Results", "Scholarships", "Online Courses"), names(list));
    }

    @Test
    public void bannersShowOnlyWithImageAndOpenTheStoreOrLink() {
        setOnline(true);
        // Each banner needs an image URL and sliderOneFlag "y". An empty bannerImageUrl hides
        // banner1, and flag "n" hides banner2.
        AppConstants.bannerImageUrl = "";
        AppConstants.sliderOneFlag = "y";
        assertEquals(View.GONE, open("1").banner1.getVisibility());
        AppConstants.bannerImageUrl = SERVER + "img/banner.png";
        AppConstants.sliderOneFlag = "n";
        assertEquals(View.GONE, open("1").banner2.getVisibility());

        AppConstants.sliderOneFlag = "y";
        ListDetilasActivity list = open("1");
        assertEquals(View.VISIBLE, list.banner1.getVisibility());
        // With imagePlaystoreFlag "y", a banner tap opens the store. It uses a market details URI
        // when storePackageName is set, and the store's web address when it is empty.
        AppConstants.imagePlaystoreFlag = "y";
        AppConstants.storePackageName = "org.example.app";
        list.banner1.performClick();
        assertEquals("market://details?id=org.example.app", nextStarted(list).getDataString());
        AppConstants.storePackageName = "";
        list.banner2.performClick();
        assertEquals("https://play.google.com", nextStarted(list).getDataString());
        // With the flag "n", the tap opens webLink as a custom tab with instant apps enabled. An
        // empty webLink starts nothing at all.
        AppConstants.imagePlaystoreFlag = "n";
        AppConstants.webLink = SERVER + "page/weblink.html";
        list.findViewById(R.id.banner_bottom).performClick();
        Intent link = nextStarted(list);
        assertEquals(SERVER + "page/weblink.html", link.getDataString());
        assertTrue(link.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        AppConstants.webLink = "";
        list.banner1.performClick();
        assertNull(nextStarted(list));
    }

    @Test
    public void nightModeDarkensToolbarAndRows() {
        setOnline(true);
        // Night mode is read from the "appname_prefs" preferences, so it is committed before the
        // screen opens. The toolbar then uses darktoolbar, and rows use a mediumgrey background
        // with darktext names.
        app().getSharedPreferences("appname_prefs", 0).edit().putBoolean("NIGHTMODE", true).commit();
        ListDetilasActivity list = open("3");
        waitFor(() -> names(list).size() == 3);
        int dark = app().getColor(R.color.darktoolbar);
        assertEquals(dark, ((ColorDrawable) list.toolbar.getBackground()).getColor());
        View row = views(list.recyclerView, R.id.linearlayout).get(0);
        assertEquals(app().getColor(R.color.mediumgrey), ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(app().getColor(R.color.darktext), ((TextView) views(row, R.id.txt_name).get(0)).getCurrentTextColor());
    }

    @Test
    public void nativeSlotFillsOnlineAndHidesOffline() {
        // With test fill on and native priority "1", an online screen adds an ad view into
        // layoutTop. A screen opened offline hides layoutTop instead.
        MobileAds.testFill = true;
        AppConstants.nativePriority = "1";
        AppConstants.adManager = null;
        setOnline(true);
        ListDetilasActivity online = open("1");
        waitFor(() -> ((ViewGroup) online.layoutTop).getChildCount() > 0);
        setOnline(false);
        assertEquals(View.GONE, open("1").layoutTop.getVisibility());
    }
}
