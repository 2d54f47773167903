// Stand-in for AndroidX LinearLayoutManager (not served here): one item per row, top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** Only the vertical orientation (1) is shown; reverseLayout is not supported. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /**
     * Both arguments are ignored, so a horizontal orientation still lists items top to bottom.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
