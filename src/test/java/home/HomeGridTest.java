/*
 * Checks the home screen's category grid. It checks that the loaded categories show in rows of two
 * columns, or three in URL mode, with icons sized in dp, and that a tap first starts
 * TestAdActivity for a result before the category's list or web page opens. cells and collect find
 * the cells by id in the view tree, and tapThroughGate answers the gate. started reads the next
 * launch from the home screen's Robolectric queue. The URL-mode test sets shared AppConstants
 * fields and puts subcategoryFlag back to "y" in a finally block, so later tests in the run see
 * the list mode.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.TestAdActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.melsalix.com.Models.CategoryModel;
import com.test.digital_seva.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;

import app.ui2.AppConstants;

public class HomeGridTest extends HomeTestCase {

    /** The grid's cells in order (the grid lays them out in rows of its column count). */
    static ArrayList<View> cells(MainActivity home) {
        // Every cell's root carries R.id.linearlayout, so a search from categoryList finds exactly
        // the cells.
        ArrayList<View> cells = new ArrayList<>();
        collect(home.categoryList, cells, R.id.linearlayout);
        return cells;
    }

    /** The views of the given id under the view, in layout order. */
    static void collect(View view, ArrayList<View> found, int id) {
        // Depth-first search that visits children in index order, so rows come out top to bottom
        // and cells left to right: rows [A, B] and [C] give [A, B, C]. A view that matches is
        // added without searching inside it.
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, id);
            }
        }
    }

    /**
     * Casts without a null check, so the cell layout must contain appnametv.
     */
    static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.appnametv)).getText().toString();
    }

    static int columns(View cell) {
        // Counts the cell's siblings in its row, so this equals the column count only for a full
        // row; the tests ask about the first cell, whose row is always full when there are at
        // least as many cells as columns.
        return ((ViewGroup) cell.getParent()).getChildCount();
    }

    /** Taps the cell, lets the gate pass (its answer as TestAdActivity gives it) and returns what opened. */
    static Intent tapThroughGate(MainActivity home, View cell) {
        // The tap must start the gate and nothing else: the next queued launch has to be
        // TestAdActivity with request code 1000 and "where" set to "listDetails".
        tap(home, cell);
        IntentForResult gate = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(TestAdActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(1000, gate.requestCode);
        assertEquals("listDetails", gate.intent.getStringExtra("where"));
        // receiveResult matches the gate's intent to its request code and calls the home screen's
        // onActivityResult, which is what opens the tapped category.
        shadowOf(home).receiveResult(gate.intent, Activity.RESULT_OK, new Intent().putExtra("where", "listDetails"));
        return started(home);
    }

    /** The next activity started, plain or for a result (one list holds both). */
    static Intent started(MainActivity home) {
        // Each call removes one launch from the queue, and it returns null once the queue is
        // empty, which the throttling test uses to show that a tap started nothing.
        IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    @Test
    public void gridShowsTheServersCategoriesAndATapOpensItsSubCategoriesThroughTheGate() {
        MainActivity home = startHome();
        ArrayList<View> cells = cells(home);
        // The content loaded for the run holds four categories, from "Education" in the first cell
        // to "Utilities" in the last.
        assertEquals(4, cells.size());
        assertEquals("Education", name(cells.get(0)));
        assertEquals("Utilities", name(cells.get(3)));
        assertEquals(2, columns(cells.get(0)));
        ImageView icon = cells.get(1).findViewById(R.id.imageiv);
        // Picasso loads asynchronously, so the test waits until the icon's centre pixel is the
        // server's grey rather than a placeholder.
        waitFor(() -> showsServerImage(icon));
        // The icon width is 64 dp in pixels: at density 1.5 that is 96, at density 1 it is 64.
        assertEquals(Math.round(64 * home.getResources().getDisplayMetrics().density), icon.getLayoutParams().width);

        Intent opened = tapThroughGate(home, cells.get(1));
        assertEquals(ListDetilasActivity.class.getName(), opened.getComponent().getClassName());
        // The second cell's category id travels to ListDetilasActivity as the "id" extra.
        assertEquals("2", opened.getStringExtra("id"));

        // leaving the gate with Back hands back no intent; the tapped category opens all the same
        idle(3000);
        // The clock is moved 3000 ms past the gated tap first, because the third test shows that
        // taps within that window start nothing.
        tap(home, cells.get(0));
        // Back out of the gate is acted out as RESULT_CANCELED with null data, and the first
        // cell's id "1" still reaches the list screen.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("1", started(home).getStringExtra("id"));
    }

    @Test
    public void urlModeShowsThreeSmallColumnsOfCapitalisedNamesAndOpensTheCategoryPage() {
        grantStorage();
        setOnline(true);
        // With subcategoryFlag "n" each category opens its own page URL in WebViewActivity, and
        // the grid uses the URL-mode layout.
        AppConstants.subcategoryFlag = "n";
        AppConstants.categoryModels = new ArrayList<>();
        // The mixed case and the double space test name formatting: "online  MOVIES" must show as
        // "Online Movies", with each word capitalised and the run of spaces reduced to one.
        String[] names = {"online  MOVIES", "news", "TRAIN tickets", "bills"};
        for (int i = 0; i < names.length; i++) {
            CategoryModel model = new CategoryModel();
            // The id is the index as a string, and the image and page URLs both end in that index,
            // so the tapped cell can be checked by its URL.
            model.setCategoryModels("" + i, names[i], SERVER + "img/c" + i + ".png", SERVER + "page/c" + i + ".html", true);
            AppConstants.categoryModels.add(model);
        }
        try {
            // The screen is built directly, and the idle lets the grid and its requests settle
            // before the cells are read.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(3000);
            ArrayList<View> cells = cells(home);
            assertEquals("Online Movies", name(cells.get(0)));
            assertEquals("Train Tickets", name(cells.get(2)));
            // URL mode lays out three cells per row instead of two.
            assertEquals(3, columns(cells.get(0)));
            ImageView icon = cells.get(0).findViewById(R.id.imageiv);
            // URL-mode icons are 48 dp wide, so 72 px at density 1.5.
            assertEquals(Math.round(48 * home.getResources().getDisplayMetrics().density), icon.getLayoutParams().width);

            Intent opened = tapThroughGate(home, cells.get(2));
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            // Cell 2's page URL reaches WebViewActivity unchanged as the "loadurl" extra.
            assertEquals(SERVER + "page/c2.html", opened.getStringExtra("loadurl"));
        } finally {
            AppConstants.subcategoryFlag = "y";
        }
    }

    @Test
    public void theGateDropsTapsWithin3SecondsAndIsSkippedOffline() {
        MainActivity home = startHome();
        ArrayList<View> cells = cells(home);
        // The first tap goes through the gate, which starts the 3 s window.
        tapThroughGate(home, cells.get(0));

        // A second tap right after, followed by 2500 ms, still starts nothing: the tap is dropped,
        // not delayed.
        tap(home, cells.get(1));
        idle(2500);
        assertNull(started(home));

        // Offline, this tap comes only about 2.5 s after the gated one and still opens the
        // category, so offline mode skips both the gate and the drop window.
        setOnline(false);
        tap(home, cells.get(1));
        // Nothing opens at once; the list screen starts only after the 10 ms idle, with no gate
        // launch queued before it.
        assertNull(started(home));
        idle(10);
        Intent opened = started(home);
        assertEquals(ListDetilasActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
    }
}
