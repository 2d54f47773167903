/*
 * Checks that the home screen's no-internet dialog follows ConnectivityMonitor reports. report
 * sets the simulated network state, calls the monitor's matching callback with a null network and
 * idles so posted work runs. The first test takes the dialog through loss and recovery, a retry
 * while offline (toast, dialog stays), a retry once online (dialog closes, the top ad slot fills)
 * and cancel. The second shows that a loss report while the network is still up, or one reaching a
 * destroyed screen, shows no dialog.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melsalix.com.Activities.MainActivity;
import com.mopub.common.MoPub;
import com.test.digital_seva.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import connectivity.ConnectivityMonitor;

public class NoInternetTest extends HomeTestCase {

    static void report(boolean online) {
        setOnline(online);
        if (online) {
            ConnectivityMonitor.getInstance().onAvailable(null);
        } else {
            ConnectivityMonitor.getInstance().onLost(null);
        }
        // The short idle lets any dialog change posted by the callback run before the caller
        // asserts.
        idle(10);
    }

    @Test
    public void dialogFollowsTheMonitorAndRetryReloadsTheAdSlotOnceOnline() {
        MainActivity home = startHome();
        Dialog dialog = home.noInternetDialog;
        // The top ad slot starts empty, so the later count of 1 can come only from the online
        // retry.
        assertEquals(0, home.topLayout.getChildCount());

        report(false);
        assertTrue(dialog.isShowing());
        report(true);
        assertFalse(dialog.isShowing());

        report(false);
        dialog.findViewById(R.id.btn_retry).performClick();
        // Retry while still offline keeps the dialog and shows this toast.
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        setOnline(true);
        // MoPub fill is switched on so that the retry's reload of the ad slot has something to
        // show.
        MoPub.testFill = true;
        dialog.findViewById(R.id.btn_retry).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals(1, home.topLayout.getChildCount());

        report(false);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aStaleOfflineReportOrAClosedScreenShowsNoDialog() {
        MainActivity home = startHome();
        // The network is still online from startHome, so a bare onLost call shows no dialog.
        ConnectivityMonitor.getInstance().onLost(null);
        idle(10);
        assertFalse(home.noInternetDialog.isShowing());

        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        // The second screen is destroyed before the report; its dialog must stay hidden while the
        // live home screen's dialog shows.
        closed.pause().stop().destroy();
        report(false);
        assertFalse(closed.get().noInternetDialog.isShowing());
        assertTrue(home.noInternetDialog.isShowing());
    }
}
