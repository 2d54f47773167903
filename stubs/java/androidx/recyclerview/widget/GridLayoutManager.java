// Stand-in for AndroidX GridLayoutManager (not served here): items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Every item fills exactly one column; there is nothing like the AndroidX span-size lookup.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    /** Only the vertical orientation (1) is shown; reverseLayout is not supported. */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }
}
