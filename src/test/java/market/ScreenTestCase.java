package market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melsalix.com.Activities.TestAdActivity;
import com.test.digital_seva.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppTestCase;

/** The market package's shared steps: find list rows, and let the interstitial gate run as a user meets it. */
abstract class ScreenTestCase extends AppTestCase {

    /** Every view with the given id under root, in layout order. */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Runs the gate the caller launched for a result (closing its splash card if the ads don't
     * fill) and hands its result back to the caller.
     */
    static void passGate(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(TestAdActivity.class.getName(), started.intent.getComponent().getClassName());
        TestAdActivity gate = Robolectric.buildActivity(TestAdActivity.class, started.intent).setup().get();
        View card = gate.findViewById(R.id.card_splash_banner);
        waitFor(() -> gate.isFinishing() || card.getVisibility() == View.VISIBLE);
        if (!gate.isFinishing()) {
            gate.findViewById(R.id.img_splash_close).performClick();
        }
        shadowOf(caller).receiveResult(started.intent, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
    }
}
