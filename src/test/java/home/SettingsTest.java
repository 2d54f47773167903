/*
 * Checks the settings screen opened from the home drawer: the default search engine, hidden sites,
 * the home and dropdown orders, night mode and Back. Most choices are checked three ways: in the
 * views, in SharedPreferences ("appname_prefs", or "SaveHideLinks" for hidden sites), and in a
 * fresh SettingsActivity that must read them back. Dialog rows and checkboxes are found with
 * HomeGridTest.collect, and popup menu choices go through choose.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.SettingsActivity;
import com.test.digital_seva.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

public class SettingsTest extends HomeTestCase {

    /** The settings screen as the drawer's settings row opens it. */
    static SettingsActivity openSettings() {
        MainActivity home = startHome();
        // The drawer row starts SettingsActivity, and building it from that intent gives it
        // exactly what the home screen passes.
        home.findViewById(R.id.settingsrl).performClick();
        return Robolectric.buildActivity(SettingsActivity.class, nextStarted(home)).setup().get();
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return app().getSharedPreferences("appname_prefs", 0);
    }

    static ArrayList<View> rows(Dialog dialog, int listId) {
        ArrayList<View> rows = new ArrayList<>();
        HomeGridTest.collect(dialog.findViewById(listId), rows, R.id.linearlayout);
        return rows;
    }

    static boolean shows(ImageView view, int drawable) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        // sameAs compares size, configuration and every pixel, so an image decoded at another
        // density or scaled in the view does not match.
        Bitmap expected = BitmapFactory.decodeResource(app().getResources(), drawable);
        return expected.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void aChosenSearchEngineIsStoredShownAndClosesTheDialog() throws Exception {
        SettingsActivity settings = openSettings();
        assertEquals("Google", settings.engineName.getText().toString());
        settings.defaultSearchEngine.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> names = new ArrayList<>();
        HomeGridTest.collect(dialog.findViewById(R.id.recyclerviewopenedtabs), names, R.id.browsername);
        // The engine list shows eight names, and the fifth (index 4) is DuckDuckGo.
        assertEquals(8, names.size());
        assertEquals("DuckDuckGo", ((TextView) names.get(4)).getText().toString());

        names.get(4).performClick();
        // Picking an engine closes the dialog at once and updates the name shown.
        assertFalse(dialog.isShowing());
        assertEquals("DuckDuckGo", settings.engineName.getText().toString());
        waitFor(() -> shows(settings.searchImage, R.drawable.duckduckgoicon));
        // The choice is stored as a JSON object under "DEFAULTBROWSURL" with the engine's name and
        // the search URL prefix.
        JSONObject stored = new JSONObject(prefs().getString("DEFAULTBROWSURL", null));
        assertEquals("DuckDuckGo", stored.getString("browsername"));
        assertEquals("https://duckduckgo.com/?q=", stored.getString("linkurl"));

        // A new screen built without an intent must show the stored engine, not the "Google"
        // default.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("DuckDuckGo", again.engineName.getText().toString());
    }

    @Test
    public void hiddenSitesAreStoredAndStayUncheckedOnReopening() throws Exception {
        SettingsActivity settings = openSettings();
        settings.showHideSites.performClick();
        // The short idle lets the dialog's list bind its rows before the checkboxes are collected.
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> boxes = new ArrayList<>();
        HomeGridTest.collect(dialog.findViewById(R.id.recyclerviewshowhide), boxes, R.id.chkSelected);
        // All four sites start checked, so at first nothing is hidden.
        assertEquals(4, boxes.size());
        for (View box : boxes) {
            assertTrue(((CheckBox) box).isChecked());
        }
        // Unchecking the third box, then the first, stores their names in click order: ["Jobs",
        // "Education"].
        boxes.get(2).performClick();
        boxes.get(0).performClick();
        SharedPreferences hidden = app().getSharedPreferences("SaveHideLinks", 0);
        // Both sides go through JSONArray so that spacing in the stored text does not matter.
        assertEquals(new JSONArray("[\"Jobs\",\"Education\"]").toString(), new JSONArray(hidden.getString("Stories_SaveHide", null)).toString());
        dialog.findViewById(R.id.cancelbutton).performClick();
        assertFalse(dialog.isShowing());

        settings.showHideSites.performClick();
        idle(10);
        dialog = ShadowDialog.getLatestDialog();
        boxes.clear();
        HomeGridTest.collect(dialog.findViewById(R.id.recyclerviewshowhide), boxes, R.id.chkSelected);
        // On reopening, the stored names decide the boxes: the first and third are unchecked and
        // the second stays checked.
        assertFalse(((CheckBox) boxes.get(0)).isChecked());
        assertTrue(((CheckBox) boxes.get(1)).isChecked());
        assertFalse(((CheckBox) boxes.get(2)).isChecked());

        // Checking "Education" again removes it from the stored list, and here the raw stored text
        // must match exactly.
        boxes.get(0).performClick();
        assertEquals("[\"Jobs\"]", hidden.getString("Stories_SaveHide", null));
    }

    static void choose(View row, int item) {
        row.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction returns false when the menu has no item with that id, so a wrong
        // id fails here.
        assertTrue(menu.getMenu().performIdentifierAction(item, 0));
    }

    @Test
    public void ordersAndNightModeAreStoredAndShownAndBackGoesHome() {
        SettingsActivity settings = openSettings();
        // The home order starts as "Priority".
        assertEquals("Priority", settings.orderHome.getText().toString());
        choose(settings.homeOrderLayout, R.id.asname);
        choose(settings.browsingOrderLayout, R.id.asbrowsinghistory);
        assertEquals("Name", settings.orderHome.getText().toString());
        assertEquals("Browsing History", settings.browsingDropdownOrder.getText().toString());
        // Both orders are stored as their display text.
        assertEquals("Name", prefs().getString("ORDERBYONHOME", null));
        assertEquals("Browsing History", prefs().getString("ORDERBYINDROPDOWN", null));

        // The light text colour is kept so that switching night mode off can be checked against
        // it.
        int light = settings.tv1.getCurrentTextColor();
        settings.nightModeSwitch.performClick();
        assertTrue(prefs().getBoolean("NIGHTMODE", false));
        assertEquals(settings.getColor(R.color.darktext), settings.tv1.getCurrentTextColor());
        // Night mode recolours both text and card backgrounds, and the background must be a
        // ColorDrawable for this cast.
        assertEquals(settings.getColor(R.color.darkcardbg), ((ColorDrawable) settings.defaultSearchEngine.getBackground()).getColor());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Name", again.orderHome.getText().toString());
        assertEquals("Browsing History", again.browsingDropdownOrder.getText().toString());
        assertTrue(again.nightModeSwitch.isChecked());
        again.nightModeSwitch.performClick();
        // The default of true means this passes only if false was actually stored.
        assertFalse(prefs().getBoolean("NIGHTMODE", true));
        assertEquals(light, again.tv1.getCurrentTextColor());

        again.onBackPressed();
        // Back starts MainActivity and finishes settings, rather than simply returning to the
        // screen below.
        Intent home = nextStarted(again);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
