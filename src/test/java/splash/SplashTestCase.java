/*
 * Gives the splash tests a common starting point and cleans up after them. Before each test it
 * saves every public static non-final String and int field of AppConstants, and after the test it
 * writes those values back. The static helpers then move a splash through its steps. A splash is
 * opened offline so it sends no request, and the network comes back afterwards. The latest dialog
 * that is still showing is treated as the full-screen ad. Started intents are drained into class
 * names. The image screen the splash asked for is played through, and its result is handed back to
 * the splash.
 */
package splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.SplashImageActivity;

import app.ui2.AppConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** What the splash tests share: a splash that sends no request, the ad showing, the screens started. */
abstract class SplashTestCase extends AppTestCase {
    /**
     * Maps each field to the value it had before the test. Only String and int statics are kept,
     * so a test that changes a list, a boolean or any other type does not get it put back here.
     */
    private final Map<Field, Object> given = new HashMap<>();

    @Before
    public void keepConstants() throws IllegalAccessException {
        // getFields returns public fields only, so a non-public setting is neither saved nor
        // restored.
        for (Field field : AppConstants.class.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                    && (field.getType() == String.class || field.getType() == int.class)) {
                // get(null) reads the static value. An int comes back boxed, and set() unboxes it
                // again on restore.
                given.put(field, field.get(null));
            }
        }
    }

    /** The settings a test gave AppConstants go back, so no later test meets them. */
    @After
    public void restoreConstants() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : given.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
    }

    /** A splash opened offline (so it sends no config request), its dialog closed, then back online. */
    static SplashActivity quietSplash() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The offline start shows the no-internet dialog. Closing it here keeps shownAd from
        // reporting that dialog as an ad.
        splash.noInternetDialog.dismiss();
        setOnline(true);
        return splash;
    }

    /** The full-screen ad (a dialog) showing now, or null. */
    static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns the last dialog after it has been dismissed. The isShowing
        // check is what makes a closed ad read as null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Closes the ad that shows, as its close button does, and runs what its callbacks post. */
    static void closeAd() {
        Dialog ad = shownAd();
        assertNotNull("no ad shows", ad);
        ad.dismiss();
        // idle(0) runs the tasks that are already due without moving the clock, which is where
        // work posted by the dismiss lands.
        idle(0);
    }

    /** The simple names of the screens started since the last call, in order, each checked to be in the manifest. */
    static List<String> started() {
        List<String> names = new ArrayList<>();
        // Each call consumes the intents it reads, so a second call returns only later starts.
        // Robolectric returns the most recent start first, so adding each name at index 0 leaves
        // the list in start order. Intents with no component are skipped.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                assertNotNull(next.getComponent() + " is not in the manifest",
                        app().getPackageManager().resolveActivity(next, 0));
                // The greedy pattern removes everything up to the last dot, so
                // com.melsalix.com.Activities.SplashImageActivity becomes SplashImageActivity.
                names.add(0, next.getComponent().getClassName().replaceAll(".*\\.", ""));
            }
        }
        return names;
    }

    /** Opens the splash image the splash asked for, taps close and hands the result back as the system does. */
    static SplashImageActivity closeSplashImage(SplashActivity splash) {
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertTrue("the splash image was not asked for", asked != null
                && asked.intent.getComponent().getClassName().equals(SplashImageActivity.class.getName()));
        SplashImageActivity image = Robolectric.buildActivity(SplashImageActivity.class, asked.intent).setup().get();
        image.findViewById(com.test.digital_seva.R.id.img_splash_close).performClick();
        // Delivers the image screen's result code and data to the splash's onActivityResult, as
        // the system does once the image screen finishes.
        shadowOf(splash).receiveResult(asked.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        return image;
    }
}
