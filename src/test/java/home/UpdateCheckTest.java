/*
 * Counts how often the home screen asks the Play Core update manager for update info and whether
 * it starts an update flow. Before each test, a provider that returns a counting AppUpdateManager
 * is written by reflection into a new AppComponent, which becomes ComponentHolder.component; after
 * the test it is cleared. categoryModels is emptied so the home screen is built with no
 * categories. The first test shows a check at creation and at each resume with nothing more when
 * no update exists; the second shows that a cancelled update flow is checked again.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.melsalix.com.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.ui2.AppConstants;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppComponent;
import com.google.android.play.core.appupdate.ComponentHolder;
import com.google.android.play.core.appupdate.ContextModule;
import javax.inject.Provider;
import com.google.android.play.core.tasks.Task;

public class UpdateCheckTest extends HomeTestCase {
    /**
     * JUnit builds a new instance for each test, so both counters start at zero in every test.
     */
    int asked;
    int flowsStarted;

    /** The shared component hands out an update manager (the stand-in's answers) that counts the calls. */
    @Before
    public void countUpdateChecks() throws Exception {
        AppUpdateManager counting = new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                asked++;
                // The super call's answer is returned unchanged, so the home screen gets the same
                // task it would get without counting.
                return super.getAppUpdateInfo();
            }

            @Override
            public boolean startUpdateFlow(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                flowsStarted++;
                // Returns false and starts nothing, so any flow the home screen tried would still
                // leave no started activity.
                return false;
            }
        };
        AppComponent component = new AppComponent(new ContextModule(app(), 0));
        Field provider = AppComponent.class.getField("updateManagerProvider");
        provider.setAccessible(true);
        // The lambda has to be cast so it can be stored as a javax.inject Provider through
        // reflection.
        provider.set(component, (Provider<AppUpdateManager>) () -> counting);
        ComponentHolder.component = component;
        AppConstants.categoryModels = new ArrayList<>();
    }

    @After
    public void forgetComponent() {
        ComponentHolder.component = null;
    }

    @Test
    public void resumeAsksForAnUpdateAndDoesNothingMoreWhenThereIsNone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle(10);
        // Building and resuming the screen asks once.
        assertEquals(1, asked);
        // Pause then resume asks a second time, so the check runs on every resume.
        controller.pause().resume();
        idle(10);
        assertEquals(2, asked);
        // With no update, no flow starts, no activity opens, no dialog appears and the screen
        // keeps running.
        assertEquals(0, flowsStarted);
        assertNull(nextStarted(home));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anUpdateFlowThatEndsBadlyIsCheckedAgain() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A result for request code 5000 with RESULT_OK leaves the count at 1, from the resume in
        // setup; RESULT_CANCELED asks again and raises it to 2.
        home.onActivityResult(5000, Activity.RESULT_OK, null);
        assertEquals(1, asked);
        home.onActivityResult(5000, Activity.RESULT_CANCELED, null);
        assertEquals(2, asked);
    }
}
