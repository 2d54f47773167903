/*
 * Base class for the home-screen tests. startHome grants storage, sets the network online, loads
 * content and lets the splash flow finish. It then builds MainActivity and empties its launch
 * queue, so each test sees only the launches it causes. tap sends a down/up pair through the decor
 * view, so touch dispatch reaches the view the way it does on a device. showsServerImage tells the
 * served image from placeholders by its centre pixel. Before each test the single
 * ConnectivityMonitor's listener list is emptied, so only screens built in that test react to its
 * reports.
 */
package home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melsalix.com.Activities.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import connectivity.ConnectivityMonitor;
import testsupport.AppTestCase;

/** The home screen's tests: the content loaded, the home screen started, a finger on its views. */
abstract class HomeTestCase extends AppTestCase {
    /** The content server's image: one grey 64 x 64 PNG for every image URL. */
    static final int SERVER_GREY = 0xFF9E9E9E;

    /** Screens of earlier tests stay registered with the one monitor of the run: none here. */
    @Before
    public void forgetEarlierScreens() {
        // Without this, onLost and onAvailable would also reach dialogs of activities built by
        // earlier tests.
        ConnectivityMonitor.getInstance().listeners.clear();
    }

    /**
     * Order matters: storage, network and content must be in place before the splash flow and the
     * home screen read them.
     */
    static MainActivity startHome() {
        grantStorage();
        setOnline(true);
        loadContent();
        // The splash screen goes on to its ad step (4 s); what it starts is not the home screen's.
        idle(6000);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call removes one queued launch, so the loop ends only when both calls return null
        // and nothing from the setup is left to confuse later assertions.
        while (shadowOf(home).getNextStartedActivityForResult() != null || nextStarted(home) != null) {
            // drained
        }
        return home;
    }

    /** A finger down and up on the middle of the view, through the window as the OS delivers it. */
    static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates: a view at (10, 200) that is
        // 100 by 40 is tapped at (60, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share the same down time t, and the up comes 50 ms later, well short of a
        // long-press timeout, so the view sees a plain click.
        long t = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether the view shows the server's image (not a placeholder), once Picasso delivered it. */
    static boolean showsServerImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A placeholder that is not a bitmap, or no drawable at all, counts as not yet loaded.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Only the centre pixel is compared, so any bitmap that is grey in the middle passes.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == SERVER_GREY;
    }
}
