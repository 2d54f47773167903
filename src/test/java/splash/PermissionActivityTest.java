/*
 * Robolectric tests for the storage permission screen. On creation it shows a permission dialog.
 * Allow, pressed while online, requests both storage permissions with code 102. After a grant the
 * screen goes to MainActivity or AppListActivity, depending on mainActivityFlag, and finishes. A
 * refusal shows an explanation dialog: its positive button shows the permission dialog again, and
 * its negative button finishes the screen.
 */
package splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.melsalix.com.Activities.PermissionActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.test.digital_seva.R;

import app.ui2.AppConstants;
import app.ui2.DialogHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the permission screen the splash opens without storage permission. */
public class PermissionActivityTest extends SplashTestCase {
    /**
     * The exact permissions, in order, that the screen must request; assertArrayEquals compares
     * them element by element.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * One result per STORAGE entry, passed straight to onRequestPermissionsResult as the system's
     * answer.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @Test
    public void withoutStorageTheSplashOpensThePermissionScreenWhichAsksAndGoesOn() {
        // With flag "n" and no storage grant, the splash goes to the permission screen first.
        // After the grant, the same flag sends the screen on to AppListActivity.
        AppConstants.mainActivityFlag = "n";
        SplashActivity splash = quietSplash();
        splash.openNextScreen();
        assertEquals(List.of("PermissionActivity"), started());
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertTrue(screen.permissionDialog.isShowing());
        assertSame(screen.permissionDialog, ShadowDialog.getLatestDialog());
        screen.permissionDialog.findViewById(R.id.btn_allow).performClick();
        assertFalse(screen.permissionDialog.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(102, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // The grant is set before the result is delivered, so that the screen's permission state
        // and the GRANTED array agree.
        grantStorage();
        screen.onRequestPermissionsResult(102, STORAGE, GRANTED);
        assertEquals(List.of("AppListActivity"), started());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineAllowOnlyToastsAndOtherRequestCodesAreIgnored() {
        // Offline, Allow only toasts: the dialog stays showing and no permission request is
        // recorded.
        setOnline(false);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.permissionDialog.findViewById(R.id.btn_allow).performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.permissionDialog.isShowing());
        assertNull(shadowOf(screen).getLastRequestedPermission());
        grantStorage();
        // A result with any code other than 102 starts nothing, even with storage granted. With
        // code 102 and mainActivityFlag "y", the screen goes to MainActivity.
        screen.onRequestPermissionsResult(7, STORAGE, GRANTED);
        assertEquals(List.of(), started());
        AppConstants.mainActivityFlag = "y";
        screen.onRequestPermissionsResult(102, STORAGE, GRANTED);
        assertEquals(List.of("MainActivity"), started());
    }

    @Test
    public void refusedTheScreenExplainsThenAsksAgainOrCloses() {
        // This static is cleared so that no dialog left in it by an earlier test exists when the
        // screen is created.
        DialogHelper.permissionDialog = null;
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.permissionDialog.findViewById(R.id.btn_allow).performClick();
        screen.onRequestPermissionsResult(102, STORAGE, DENIED);
        // After a denial, the latest dialog is the explanation AlertDialog. Its positive button
        // shows the permission dialog again once the looper has run, and the screen stays open.
        AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(why.isShowing());
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(screen.permissionDialog.isShowing());
        assertFalse(screen.isFinishing());
        screen.permissionDialog.findViewById(R.id.btn_allow).performClick();
        screen.onRequestPermissionsResult(102, STORAGE, DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button, after a second denial, finishes the screen without starting
        // anything.
        idle(0);
        assertTrue(screen.isFinishing());
        assertEquals(List.of(), started());
    }
}
