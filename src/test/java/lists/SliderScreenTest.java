/*
 * Checks SliderViewActivity online with content loaded. It has a top and a bottom slider that
 * advance together every two seconds and wrap after three slides. Slide taps open server pages,
 * and the start button goes through the gate to AppListActivity_. When slider one is off, its
 * request fails or returns the wrong shape, both sliders hide and the banner and native slots
 * show. Offline, start opens a no-internet dialog whose retry restarts the screen once online and
 * whose cancel finishes it.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.SliderViewActivity;
import com.mopub.common.MoPub;
import com.test.digital_seva.R;

import java.util.ArrayList;

import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SliderScreenTest extends ListsCase {

    @Test
    public void bothSlidersCycleAndStartGoesThroughTheGateToTheAppLists() {
        setOnline(true);
        loadContent();
        AppConstants.sliderListPrimary = new ArrayList<>();
        SliderViewActivity screen = start(SliderViewActivity.class);
        waitFor(() -> screen.topSlider.getChildCount() > 0 && screen.bottomSlider.getChildCount() > 0);

        assertEquals("Test Services", ((TextView) screen.findViewById(R.id.toolbartitle)).getText());
        assertEquals(View.GONE, screen.bannerAdLayout.getVisibility());
        assertEquals(View.GONE, screen.bottomLayout.getVisibility());
        assertEquals(3, screen.bottomSlider.getChildCount());
        // The sequence 0, 1, 2, 0 with 2000 ms between checks shows both sliders moving one slide
        // per two seconds and wrapping from the third back to the first.
        for (int slide : new int[]{0, 1, 2, 0}) {
            assertEquals(slide, shownSlide(screen.topSlider));
            assertEquals(slide, shownSlide(screen.bottomSlider));
            idle(2000);
        }
        // Slide 1 maps to slide_2.html, so slide pages count from 1.
        screen.topSlider.getChildAt(1).performClick();
        Intent link = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(SERVER + "page/slide_2.html", link.getDataString());

        screen.startButton.performClick();
        passGate(screen);
        assertEquals(AppListActivity_.class.getName(), startedClass(screen));
    }

    /** Sliders turned off, a failed request, an answer of the wrong shape: banner and native slots instead. */
    @Test
    public void adSlotsTakeTheSlidersPlace() {
        setOnline(true);
        MobileAds.testFill = true;
        MoPub.testFill = true;
        AppConstants.bannerPriority = "1";
        AppConstants.nativePriority = "1";
        AppConstants.adManager = null;
        AppConstants.sliderListPrimary = new ArrayList<>();
        // Three failing cases: flag off with no URL, a missing file, and app-list JSON that does
        // not have the slider's shape.
        String[][] cases = {{"n", null}, {"y", SERVER + "missing/slider.json"}, {"y", SERVER + "applist/app_list.json"}};
        for (String[] content : cases) {
            AppConstants.sliderOneFlag = content[0];
            AppConstants.sliderOneUrl = content[1];
            SliderViewActivity screen = start(SliderViewActivity.class);
            // Both slots must have a child before their visibility is checked.
            waitFor(() -> screen.bannerAdLayout.getChildCount() > 0 && screen.bottomLayout.getChildCount() > 0);
            assertEquals(content[1], View.VISIBLE, screen.bannerAdLayout.getVisibility());
            assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());
            assertEquals(View.GONE, screen.topSlider.getVisibility());
            assertEquals(View.GONE, screen.bottomSlider.getVisibility());
        }
    }

    @Test
    public void offlineDialogRetriesWhenOnlineAndCancelClosesTheApp() {
        setOnline(false);
        AppConstants.sliderOneFlag = "n";
        SliderViewActivity screen = start(SliderViewActivity.class);

        screen.startButton.performClick();
        assertTrue(screen.noInternetDialog.isShowing());
        // Retry while offline only toasts and keeps the activity running.
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        setOnline(true);
        // An online retry finishes this activity and starts SliderViewActivity again.
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(SliderViewActivity.class.getName(), startedClass(screen));

        setOnline(false);
        // A fresh offline instance shows that cancel alone dismisses the dialog and closes the
        // screen.
        SliderViewActivity again = start(SliderViewActivity.class);
        again.startButton.performClick();
        again.noInternetDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(again.noInternetDialog.isShowing());
        assertTrue(again.isFinishing());
    }
}
