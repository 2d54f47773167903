package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melsalix.com.Activities.TestAdActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdManager;
import app.ui2.AppConstants;
import com.greedygame.core.GreedyGameAds;
import com.mopub.common.MoPub;
import mobileads.AdSdk;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import testsupport.AppTestCase;

/** Shared steps of the list-screen tests: the gate passed as a user does, and view lookups. */
abstract class ListsCase extends AppTestCase {

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Runs the gate the screen just opened: with no fill (nothing preloaded) it ends on the splash
     * card, whose close returns; the result goes back to the screen.
     */
    static void passGate(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TestAdActivity.class.getName(), request.intent.getComponent().getClassName());
        AppConstants.sessionCount = 0;
        AppConstants.interAdsPrimary = null;
        AppConstants.interAdsSecondary = null;
        AdSdk.testFill = false;
        MoPub.testFill = false;
        GreedyGameAds.setTestFill(false);
        if (AppConstants.progressHelper == null) {
            AppConstants.progressHelper = new AdManager(app());
        }
        TestAdActivity gate = Robolectric.buildActivity(TestAdActivity.class, request.intent).setup().get();
        waitFor(() -> gate.splashBanner.getVisibility() == View.VISIBLE);
        gate.splashCloseImage.performClick();
        assertTrue(gate.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
    }

    static String startedClass(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Every view under root with the given id, in layout order. */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Index of the shown slide of a slider. */
    static int shownSlide(ViewGroup slider) {
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }
}
