// Stand-in for AndroidX FragmentManager (not served here): attaches fragments to its activity and creates their views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    private final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Attaches the fragment, runs onCreate and onCreateView, and adds the view to the container. */
    View addFragment(Fragment fragment, ViewGroup container) {
        fragment.activity = host;
        // Only the create steps run, and at once; no later lifecycle calls and no saved state ever
        // arrive.
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            container.addView(view);
        }
        return view;
    }
}
