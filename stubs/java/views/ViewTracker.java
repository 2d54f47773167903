// Stand-in for the OMID-like SDK's tracked-view reference (library not rebuilt).
package views;

import android.view.View;

public class ViewTracker {

    public ViewTracker(View view) {
    }
}
