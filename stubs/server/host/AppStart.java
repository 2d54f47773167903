// Stand-in for the device that hosts the app (the start command, not a test): under Robolectric it
// starts the content server, points the app at it, launches the manifest's launcher activity under
// the app's Application, runs the main looper, starts each activity the app asks for, delivers
// results back to the activities that asked, prints each screen reached and writes a PNG of it to
// target/screens/. It taps nothing. Run: mvn -B test -Dtest=AppStart
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs the app under Robolectric for 30 simulated seconds: each 100 ms tick idles the main looper,
 * then step opens requested activities, returns results from finished ones to their callers, and
 * saves each screen two seconds after it opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** Simulated seconds the host keeps the app running. */
    private static final int RUN_SECONDS = 30;

    private final List<Activity> running = new ArrayList<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, String> toPicture = new HashMap<>();
    private final Map<Activity, Long> openedAt = new HashMap<>();
    private int screens;

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer();
        System.setProperty("content.server", server.start());
        System.out.println("Content server: " + server.getBaseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class, "com.test.digital_seva.com.squareup.picasso");
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name), null);
            for (int tick = 0; tick < RUN_SECONDS * 10; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                step();
            }
            for (Activity activity : new ArrayList<>(toPicture.keySet())) {
                picture(activity, toPicture.remove(activity));
            }
        } finally {
            server.stop();
        }
    }

    /** Starts what the activities asked for and hands the results of finished ones back. */
    private void step() throws Exception {
        for (Activity activity : new ArrayList<>(running)) {
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            // An activity started for a result is listed among the plain starts too.
            Intent next = shadow.getNextStartedActivity();
            if (forResult != null) {
                open(forResult.intent, activity);
            } else if (next != null) {
                open(next, null);
            }
        }
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (fromApp != null) {
            open(fromApp, null);
        }
        for (Activity activity : new ArrayList<>(running)) {
            if (activity.isFinishing()) {
                // A finishing activity is only dropped from the list and never taken through
                // onPause, onStop and onDestroy, as Android would.
                running.remove(activity);
                System.out.println("Closed: " + activity.getClass().getSimpleName());
                Activity caller = callers.remove(activity);
                if (caller != null && !caller.isFinishing()) {
                    shadowOf(caller).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
            }
        }
        // A screen is pictured once its images had two seconds to load.
        for (Activity activity : new ArrayList<>(toPicture.keySet())) {
            if (SystemClock.uptimeMillis() >= openedAt.get(activity) + 2000) {
                picture(activity, toPicture.remove(activity));
            }
        }
    }

    private void open(Intent intent, Activity caller) throws Exception {
        // Implicit intents are skipped here, while Android would resolve them to a matching
        // activity.
        if (intent.getComponent() == null) {
            System.out.println("Not an app screen, not opened: " + intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Earlier activities stay resumed, whereas Android pauses the previous activity when a new
        // one opens.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        running.add(activity);
        if (caller != null) {
            callers.put(activity, caller);
        }
        screens++;
        String name = String.format("%02d-%s", screens, type.getSimpleName());
        System.out.println("Screen " + name + (caller != null ? " (for a result to " + caller.getClass().getSimpleName() + ")" : ""));
        toPicture.put(activity, name);
        openedAt.put(activity, SystemClock.uptimeMillis());
    }

    private static void picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
