/*
 * Checks AppServicesActivity online with content loaded. A three-image services grid opens server
 * pages in a custom tab. A share button wraps a plain-text SEND in a chooser ending with the app's
 * Play Store address. The start button passes the gate to SliderViewActivity. When slider-two
 * content is switched off, or its request fails, returns the wrong shape or too few entries, the
 * banner slot shows and the grid hides. Offline, start opens a no-internet dialog whose retry only
 * goes on once online.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Activities.SliderViewActivity;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppServicesScreenTest extends ListsCase {

    @Test
    public void servicesGridShareAndStartThroughTheGateToSliders() {
        setOnline(true);
        loadContent();
        AppServicesActivity screen = start(AppServicesActivity.class);
        // Content arrives asynchronously; asserting before the adapter is set would see an empty
        // grid.
        waitFor(() -> screen.imageList.getAdapter() != null);

        assertEquals(View.GONE, screen.bannerAdLayout.getVisibility());
        assertEquals(3, views(screen.imageList, R.id.myimage).size());
        views(screen.imageList, R.id.myimage).get(1).performClick();
        Intent link = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Image 1 is the second of three and maps to service_2.html, so page numbers count from 1
        // in grid order.
        assertEquals(SERVER + "page/service_2.html", link.getDataString());
        // The custom-tabs session extra marks this as a custom tab launch rather than a plain
        // browser view.
        assertTrue(link.getExtras().containsKey("android.support.customtabs.extra.SESSION"));

        screen.shareButton.performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself travels nested as EXTRA_INTENT inside the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.test.digital_seva"));

        screen.startButton.performClick();
        passGate(screen);
        assertEquals(SliderViewActivity.class.getName(), startedClass(screen));
    }

    /** Turned off, a failed request, an answer of the wrong shape or too short: the banner slot takes the grid's place. */
    @Test
    public void bannerSlotTakesTheGridsPlace() {
        setOnline(true);
        // Google test fill and bannerPriority "1" are set so a banner lands in the slot; each case
        // waits for that child before checking visibility.
        MobileAds.testFill = true;
        AppConstants.bannerPriority = "1";
        // Four cases: flag "n" with no URL, a URL that does not exist, a URL returning app-list
        // JSON, and a services file too short for the grid; every one must fall back to the
        // banner.
        String[][] cases = {{"n", null}, {"y", SERVER + "missing/services.json"}, {"y", SERVER + "applist/app_list.json"},
                {"y", SERVER + "slider/services_short.json"}};
        for (String[] content : cases) {
            AppConstants.sliderTwoFlag = content[0];
            AppConstants.sliderTwoUrl = content[1];
            AppServicesActivity screen = start(AppServicesActivity.class);
            waitFor(() -> screen.bannerAdLayout.getChildCount() > 0);
            // content[1] is the failure message, so a failing case names its URL, or null for the
            // flag-off case.
            assertEquals(content[1], View.VISIBLE, screen.bannerAdLayout.getVisibility());
            assertEquals(View.GONE, screen.imageList.getVisibility());
        }
    }

    @Test
    public void offlineStartShowsNoInternetDialogWithRetryAndCancel() {
        setOnline(false);
        AppConstants.sliderTwoFlag = "n";
        AppServicesActivity screen = start(AppServicesActivity.class);

        screen.startButton.performClick();
        assertTrue(screen.noInternetDialog.isShowing());
        // While offline, start launches no activity at all.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        screen.noInternetDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(screen.noInternetDialog.isShowing());

        screen.startButton.performClick();
        // Retry while still offline only toasts and leaves the activity running.
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        setOnline(true);
        // Once online, retry dismisses the dialog, finishes this activity and starts a new
        // AppServicesActivity, restarting the same screen instead of moving on.
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(screen.noInternetDialog.isShowing());
        assertTrue(screen.isFinishing());
        assertEquals(AppServicesActivity.class.getName(), startedClass(screen));
    }
}
