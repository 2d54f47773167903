/*
 * Turns touches on a RecyclerView into item click and long-press callbacks. Touches over a child
 * go to a GestureDetector; a finished single tap makes onInterceptTouchEvent report a click and
 * consume the event, while a long press is reported from the detector's own callback. Positions
 * come from the view holder's absolute adapter position, or -1 when no holder is found.
 */
package app.ui2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GestureRecyclerListener implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public ItemClickListener listener;

    public GestureRecyclerListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes gestureDetector.onTouchEvent return true when the finger
            // lifts after a tap, which is how onInterceptTouchEvent recognises a click.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
            @Override
            public void onLongPress(MotionEvent e) {

                // Fires from the detector while the finger is held, so it looks up the child under
                // the press coordinates on its own.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                ItemClickListener clickListener = GestureRecyclerListener.this.listener;
                if (child != null && clickListener != null) {
                    RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                    clickListener.onItemLongClick(child, holder != null ? holder.getAbsoluteAdapterPosition() : -1);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Events over empty space, or with no listener set, never reach the detector, because the
        // earlier checks short-circuit.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            listener.onItemClick(child, holder != null ? holder.getAbsoluteAdapterPosition() : -1);
            // Returning true consumes the tap, so the RecyclerView does not handle it itself.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
