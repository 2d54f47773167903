/*
 * Covers the exit flow. ExitDialogActivity shows a smile rating and a no button that goes through
 * the gate to ExitActivity. Its yes button asks for an in-app review and falls back to the store
 * page. Its free-coin and banner views open a store page or the configured web link. ExitActivity
 * starts in a fresh task kept out of recents and finishes two seconds after back is pressed. The
 * dialog's native slot fills online and hides offline. ReviewManagerImpl.testNoStore is static, so
 * storeBack resets it after each test.
 */
package market;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melsalix.com.market.ExitActivity;
import com.melsalix.com.market.ExitDialogActivity;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewManagerImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import testsupport.AppTestCase;

public class ExitTest extends AppTestCase {

    @After
    public void storeBack() {
        // Without this reset, a test that turned the store off would leak into later tests.
        ReviewManagerImpl.testNoStore = false;
    }

    static ExitDialogActivity open() {
        return Robolectric.buildActivity(ExitDialogActivity.class).setup().get();
    }

    @Test
    public void noGoesThroughTheGateToExitWhichClosesTheAppAfterTwoSeconds() {
        setOnline(true);
        loadContent();
        ExitDialogActivity dialog = open();
        assertTrue(dialog.findViewById(R.id.smile_rating).isShown());

        dialog.noButton.performClick();
        // The gate is started for a result; feeding back RESULT_CANCELED must leave the dialog
        // open.
        Intent gate = shadowOf(dialog).peekNextStartedActivityForResult().intent;
        shadowOf(dialog).receiveResult(gate, Activity.RESULT_CANCELED, null);
        assertFalse("a cancelled gate leaves the dialog open", dialog.isFinishing());
        passGate(dialog);
        Intent exit = nextStarted(dialog);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        // Masking compares only these three flags, so other flags may also be set.
        assertEquals(flags, exit.getFlags() & flags);
        assertTrue(dialog.isFinishing());

        ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        // Back starts a two-second countdown: the screen is still open at 1900 ms and finished at
        // 2000 ms.
        exitScreen.onBackPressed();
        idle(1900);
        assertFalse(exitScreen.isFinishing());
        idle(100);
        assertTrue(exitScreen.isFinishing());
    }

    @Test
    public void yesAsksForReviewAndOpensTheStorePageWhenThatFails() {
        setOnline(true);
        ShadowLog.clear();
        ExitDialogActivity dialog = open();
        dialog.yesButton.performClick();
        idle(100);
        // The first ReviewService log shows a review request was made, and no store intent follows
        // it.
        assertTrue(ShadowLog.getLogsForTag("ReviewService").get(0).msg.startsWith("requestInAppReview"));
        assertNull("the review flow opens no store page", nextStarted(dialog));

        // With testNoStore set, the review path fails, so the market URI of the app's own package
        // opens while the dialog stays open.
        ReviewManagerImpl.testNoStore = true;
        dialog.yesButton.performClick();
        idle(100);
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted(dialog).getDataString());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void freeCoinAndBannerOpenTheStorePageOrLink() {
        setOnline(true);
        ExitDialogActivity dialog = open();
        View freeCoin = dialog.findViewById(R.id.btn_freecoin);
        View banner = dialog.findViewById(R.id.banner_bottom);
        // Upper-case "Y" still takes the store path: a package gives a market URI, and an empty
        // package gives the Play Store address.
        AppConstants.imagePlaystoreFlag = "Y";
        AppConstants.storePackageName = "org.example.app";
        freeCoin.performClick();
        assertEquals("market://details?id=org.example.app", nextStarted(dialog).getDataString());
        AppConstants.storePackageName = "";
        banner.performClick();
        assertEquals("https://play.google.com", nextStarted(dialog).getDataString());
        // With the store flag off, the web link opens with custom-tabs instant apps enabled, and
        // an empty web link opens nothing.
        AppConstants.imagePlaystoreFlag = "n";
        AppConstants.webLink = SERVER + "page/weblink.html";
        banner.performClick();
        Intent link = nextStarted(dialog);
        assertEquals(SERVER + "page/weblink.html", link.getDataString());
        assertTrue(link.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        AppConstants.webLink = "";
        freeCoin.performClick();
        assertNull(nextStarted(dialog));
    }

    @Test
    public void nativeSlotShowsOnlineAndHidesOffline() {
        MobileAds.testFill = true;
        AppConstants.nativePriority = "1";
        AppConstants.adManager = null;
        setOnline(true);
        ExitDialogActivity online = open();
        // Online the native slot gets a child; a second dialog opened offline has the slot hidden.
        waitFor(() -> online.layout.getChildCount() > 0);
        setOnline(false);
        assertEquals(View.GONE, open().layout.getVisibility());
    }
}
