/*
 * Turns a pager's scroll callbacks into the pair of pages on screen, the fraction between them,
 * and deselection calls for pages the scroll has moved past. Subclasses supply the page count and
 * receive both events. lastPosition and lastOffsetPosition carry the previous pair between calls
 * and start at -1.
 */
package ui.indicator;

import kotlin.ranges.IntRange;

public abstract class PageScrollTracker {
    public int lastPosition = -1;
    public int lastOffsetPosition = -1;

    /**
     * @return the count of pages
     */
    public abstract int getPageCount();

    public final void onPageScrolled(int index, float positionOffset) {
        int lastIndex = getPageCount() - 1;
        float offset = index + positionOffset;
        if (offset == lastIndex) {
            // A scroll that lands exactly on the last page is nudged just below it so the pair
            // stays in range: with 5 pages, index 4 and offset 0 give 3.9999, reported as pages 3
            // and 4.
            offset -= 10e-5f;
        }

        int position = (int) offset;
        int nextIndex = position + 1;

        if (nextIndex > lastIndex || position == -1) {
            return;
        }

        onPagesScrolled(position, nextIndex, offset % 1);

        if (lastPosition != -1) {
            if (position > lastPosition) {
                // Moving forward from position 1 to 3 deselects pages 1 and 2.
                for (int page : new IntRange(lastPosition, position - 1)) {
                    onPageDeselected(page);
                }
            }

            if (nextIndex < lastOffsetPosition) {
                onPageDeselected(lastOffsetPosition);
                for (int page : new IntRange(nextIndex + 1, lastOffsetPosition - 1)) {
                    onPageDeselected(page);
                }
            }
        }

        lastPosition = position;
        lastOffsetPosition = nextIndex;
    }

    /**
     * Called with the two pages around the scroll position and the fraction between them.
     */
    public abstract void onPagesScrolled(int position, int nextPosition, float offset);

    /**
     * A page that is now deselected.
     *
     * @param position the previous position
     */
    public abstract void onPageDeselected(int position);
}
