/*
 * Robolectric tests of the home drawer and the back key. row opens the drawer from its icon, taps
 * a row, checks the drawer closed and returns the next started intent. The first test walks every
 * row on one home instance, ending with settings because it finishes home. The second checks that
 * back first closes the drawer, then opens the exit dialog.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.PrivacyWebViewActivity;
import com.melsalix.com.Activities.SettingsActivity;
import com.melsalix.com.market.ExitDialogActivity;
import com.melsalix.com.market.MarketActivity;
import com.test.digital_seva.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppConstants;

public class DrawerTest extends HomeTestCase {

    /** Opens the drawer from its icon, taps the row and checks the drawer closed; returns what opened. */
    static Intent row(MainActivity home, int rowId) {
        home.findViewById(R.id.draweropenicon).performClick();
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.findViewById(rowId).performClick();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        // This returns null when the row starts nothing, as the dialog rows do.
        return nextStarted(home);
    }

    static void assertOpensInApp(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A non-null resolveActivity shows the target is declared in the manifest, so starting it
        // would not throw ActivityNotFoundException.
        assertNotNull("declared in the manifest", app().getPackageManager().resolveActivity(intent, 0));
    }

    static void assertDialogClosedByItsButton(String title) {
        // getLatestDialog picks the most recent dialog, so it has to run right after the row that
        // showed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        dialog.findViewById(R.id.yesbutton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerRowsShareRateContactShowAndOpenTheirScreens() {
        MainActivity home = startHome();
        String storePage = "https://play.google.com/store/apps/details?id=com.test.digital_seva";

        Intent share = row(home, R.id.shareapprl);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes through a chooser; the wrapped send intent is read from EXTRA_INTENT, and its
        // text must end with two line breaks and the store page.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + storePage));

        Intent rate = row(home, R.id.rateusrl);
        // Rate also carries its view intent in EXTRA_INTENT; only that inner intent's action and
        // data are checked.
        Intent view = rate.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(storePage, view.getDataString());

        Intent contact = row(home, R.id.contactusrl);
        assertOpensInApp(PrivacyWebViewActivity.class, contact);
        assertEquals("Contact Us", contact.getStringExtra("toolbartitle"));
        assertEquals("https://forms.example/contact/viewform", contact.getStringExtra("loadurl"));

        Intent privacy = row(home, R.id.privacypolicyrl);
        assertOpensInApp(PrivacyWebViewActivity.class, privacy);
        assertEquals("Privacy Policy", privacy.getStringExtra("toolbartitle"));
        assertEquals(AppConstants.privacyPolicyUrl, privacy.getStringExtra("loadurl"));

        // About and What's New show dialogs, not screens, so nothing starts and the dialog is
        // checked instead.
        assertNull(row(home, R.id.aboutusrl));
        assertDialogClosedByItsButton("About");
        assertNull(row(home, R.id.whatsnewrl));
        assertDialogClosedByItsButton("What's New");

        // More is tapped directly rather than through row, so the drawer state is not checked for
        // it.
        home.findViewById(R.id.more).performClick();
        assertOpensInApp(MarketActivity.class, nextStarted(home));

        // Settings comes last because opening it finishes home, which the next assertion checks.
        assertOpensInApp(SettingsActivity.class, row(home, R.id.settingsrl));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerElseOpensTheExitDialog() {
        MainActivity home = startHome();
        home.findViewById(R.id.draweropenicon).performClick();

        // The first back only closes the open drawer and starts nothing.
        home.onBackPressed();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(nextStarted(home));

        // The second back, with the drawer closed, opens the exit dialog as an activity while home
        // stays unfinished.
        home.onBackPressed();
        assertOpensInApp(ExitDialogActivity.class, nextStarted(home));
        assertFalse(home.isFinishing());
    }
}
