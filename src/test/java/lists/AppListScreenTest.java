/*
 * Checks the app-list screen. It covers the permission screen that leads there, the test-build
 * notice, the grid of app cards, the auto-advancing slider, and the two start buttons. The buttons
 * ask for storage, pass the ad gate and open AppServicesActivity. It also covers the ad slots that
 * replace the grid and slider when content turns them off or their requests fail, and the offline
 * dialog. content writes every AppConstants field the screen reads. assertStorageRequested and
 * answerStorage act out the system permission request, which Robolectric records both as a
 * permission request and as a launch for result with request code 101.
 */
package lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsalix.com.Activities.AppListActivity;
import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Activities.PermissionActivity;
import com.mopub.common.MoPub;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import com.google.android.gms.ads.MobileAds;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AppListScreenTest extends ListsCase {
    /**
     * Read first, then write; answerStorage pairs its results with the names in this order.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Test
    public void noticeAfterTheGrantGridSliderAndStartThroughTheGateToServices() {
        setOnline(true);
        // "Not granted" makes the permission screen show its dialog before anything else.
        AppConstants.permissionStatus = "Not granted";
        loadContent();
        PermissionActivity permission = start(PermissionActivity.class);
        permission.permissionDialog.findViewById(R.id.btn_allow).performClick();
        grantStorage();
        // Both permissions granted under request code 102 make the permission screen start
        // AppListActivity, which is then built from that very intent.
        permission.onRequestPermissionsResult(102, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppListActivity screen = Robolectric.buildActivity(AppListActivity.class, nextStarted(permission)).setup().get();

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("This is a test build. The links below lead to pages on the test server.",
                shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(0) runs the queued work that dismisses the notice after the positive button.
        idle(0);
        assertFalse(notice.isShowing());

        waitFor(() -> screen.appListView.getAdapter() != null && screen.slider.getChildCount() > 0);
        // The served list holds six cards, and the first is titled "Bill payments".
        assertEquals(6, views(screen.appListView, R.id.ll_main_app_list).size());
        assertEquals("Bill payments", ((TextView) views(screen.appListView, R.id.txt_app_list_title).get(0)).getText());
        // With the grid and slider showing, both ad slots are hidden.
        assertEquals(View.GONE, screen.bottomLayout.getVisibility());
        assertEquals(View.GONE, screen.bannerAdLayout.getVisibility());
        assertEquals(3, screen.slider.getChildCount());
        assertEquals(0, shownSlide(screen.slider));
        // After 2000 ms the slider has moved from the first slide to the second.
        idle(2000);
        assertEquals(1, shownSlide(screen.slider));

        views(screen.appListView, R.id.ll_main_app_list).get(1).performClick();
        Intent card = nextStarted(screen);
        // A card opens its page in an outside viewer through ACTION_VIEW: the second card opens
        // "page/app_2.html".
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals(SERVER + "page/app_2.html", card.getDataString());

        screen.startButton.performClick();
        passGate(screen);
        assertEquals(AppServicesActivity.class.getName(), startedClass(screen));
        // The screen finishes once AppServicesActivity is started.
        assertTrue(screen.isFinishing());
    }

    /** Content that turns the grid and the slider off: the native and banner slots, the second button. */
    @Test
    public void adSlotsAndSecondButtonWhenContentTurnsGridAndSliderOff() {
        setOnline(true);
        grantStorage();
        // Grid and slider both "n" with no URLs, so the screen starts without the notice and shows
        // ad slots in their place.
        content("n", "n", null, null);
        MobileAds.testFill = true;
        AppListActivity screen = start(AppListActivity.class);
        idle(100);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertAdIn(screen.bottomLayout);
        assertAdIn(screen.bannerAdLayout);
        assertEquals(View.GONE, screen.appListView.getVisibility());
        assertEquals(View.GONE, screen.slider.getVisibility());
        assertEquals(View.GONE, screen.startButton.getVisibility());
        // With the grid and slider off, tabFrame is shown, and the second start button is the way
        // on.
        assertEquals(View.VISIBLE, screen.tabFrame.getVisibility());

        screen.secondStartButton.performClick();
        passGate(screen);
        assertEquals(AppServicesActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    /** A failed app-list request and a slider answer of the wrong shape: the ad slots take their place. */
    @Test
    public void adSlotsTakeThePlaceOfFailedRequests() {
        setOnline(true);
        // The grid URL points at a file the server does not have, and the slider URL points at the
        // app-list JSON, whose shape the slider does not accept.
        content("y", "y", SERVER + "missing/app_list.json", SERVER + "applist/app_list.json");
        MoPub.testFill = true;
        AppListActivity screen = start(AppListActivity.class);
        waitFor(() -> screen.bottomLayout.getChildCount() > 0 && screen.bannerAdLayout.getChildCount() > 0);

        assertAdIn(screen.bottomLayout);
        assertAdIn(screen.bannerAdLayout);
        assertEquals(View.GONE, screen.appListView.getVisibility());
        assertEquals(View.GONE, screen.slider.getVisibility());
        assertEquals(View.VISIBLE, screen.tabFrame.getVisibility());
    }

    @Test
    public void startAsksForStorageAndGoesOnOnlyWhenBothAreGranted() {
        setOnline(true);
        content("n", "n", null, null);
        AppListActivity screen = start(AppListActivity.class);

        // Storage was not granted in this test, so the start button first asks for it.
        screen.startButton.performClick();
        assertStorageRequested(screen);
        // With a rationale due for write permission, the denial below shows a toast instead of
        // going on.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        // Read granted (0) but write denied (-1) is not enough: a toast appears and nothing is
        // started.
        answerStorage(screen, 0, -1);
        assertEquals("You must allow App to access read and write files on your device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        screen.secondStartButton.performClick();
        assertStorageRequested(screen);
        grantStorage();
        // Only when both results are 0 does the screen go on to the gate.
        answerStorage(screen, 0, 0);
        passGate(screen);
        assertEquals(AppServicesActivity.class.getName(), startedClass(screen));
    }

    @Test
    public void offlineStartShowsNoInternetDialogWithRetryAndCancel() {
        setOnline(false);
        grantStorage();
        content("n", "n", null, null);
        AppListActivity screen = start(AppListActivity.class);

        screen.startButton.performClick();
        // Offline, the start button shows the dialog and starts nothing.
        assertTrue(screen.noInternetDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        screen.noInternetDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(screen.noInternetDialog.isShowing());

        screen.secondStartButton.performClick();
        assertTrue(screen.noInternetDialog.isShowing());
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        // Retry while still offline keeps the dialog open and shows this toast.
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.noInternetDialog.isShowing());

        setOnline(true);
        screen.noInternetDialog.findViewById(R.id.btn_retry).performClick();
        // Retry once online closes the dialog and restarts AppListActivity itself, finishing the
        // current one.
        assertFalse(screen.noInternetDialog.isShowing());
        assertTrue(screen.isFinishing());
        assertEquals(AppListActivity.class.getName(), startedClass(screen));
    }

    static void assertStorageRequested(AppListActivity screen) {
        // The permission record and the queued request launch must both carry request code 101 and
        // list both permissions.
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(101, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    /** The system's answer to the storage request, as it reaches the screen. */
    static void answerStorage(AppListActivity screen, int... results) {
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The "@android:requestPermissions:" tag makes Activity route this result to
        // onRequestPermissionsResult rather than onActivityResult; -1 is RESULT_OK.
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", 101, -1, answer);
    }

    static void content(String grid, String slider, String gridUrl, String sliderUrl) {
        // Every field is overwritten because AppConstants is static and values from earlier tests
        // would otherwise carry over.
        AppConstants.permissionStatus = "Not granted";
        AppConstants.appListFlag = grid;
        AppConstants.sliderOneFlag = slider;
        AppConstants.appListUrl = gridUrl;
        AppConstants.sliderOneUrl = sliderUrl;
        // Google first for both banner and native, and no manager, so the slots load their own
        // ads.
        AppConstants.bannerPriority = "1";
        AppConstants.nativePriority = "1";
        AppConstants.adManager = null;
    }

    static void assertAdIn(RelativeLayout slot) {
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Exactly one child: the slot holds a single ad view, not a stack of retries.
        assertEquals(1, slot.getChildCount());
    }
}
