/*
 * Helpers shared by the list-screen tests on top of AppTestCase: starting an activity through its
 * Robolectric lifecycle, naming the class of the next started activity, and finding which slide of
 * a slider is visible.
 */
package lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import testsupport.AppTestCase;

/** Shared steps of the list-screen tests. */
abstract class ListsCase extends AppTestCase {

    static <T extends Activity> T start(Class<T> type) {
        // setup() moves the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    static String startedClass(Activity activity) {
        Intent next = nextStarted(activity);
        // Returns null both when nothing was started and when the intent has no component, as with
        // an implicit ACTION_VIEW.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Index of the shown slide of a slider. */
    static int shownSlide(ViewGroup slider) {
        // The first visible child wins; -1 means the slider is empty or none of its children is
        // visible.
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }
}
