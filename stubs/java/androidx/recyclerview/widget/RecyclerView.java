// Stand-in for AndroidX RecyclerView (not served here): a vertical scrolling list that creates and binds a
// ViewHolder for every adapter item, in its layout manager's rows or grid columns, and hands touches to its
// item-touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int VERTICAL = 1;

    private final ArrayList<OnItemTouchListener> onItemTouchListeners = new ArrayList<>();

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private OnItemTouchListener interceptingListener;

    public interface OnItemTouchListener {
        /** True takes the gesture's following events. */
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        /** For the events of a gesture this listener took. */
        void onTouchEvent(RecyclerView recyclerView, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroller = new ScrollView(context);
        scroller.setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroller.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(scroller, -1, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Ignored, because every item is built and kept, so a fixed size changes nothing here.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored, so changes are never animated, unlike AndroidX.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        onItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        onItemTouchListeners.remove(listener);
    }

    /** The item view at that point of this view, or null. */
    public View findChildViewUnder(float x, float y) {
        Rect rect = new Rect();
        // Holders are checked from first to last, where AndroidX checks children from the last one
        // back.
        for (ViewHolder holder : holders) {
            View view = holder.itemView;
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            view.getDrawingRect(rect);
            offsetDescendantRectToMyCoords(view, rect);
            if (rect.contains((int) x, (int) y)) {
                return view;
            }
        }
        return null;
    }

    /** The holder of an item view, or null. */
    public static ViewHolder getChildViewHolderInt(View child) {
        // A null child throws here, where AndroidX returns null.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ItemParams ? ((ItemParams) lp).holder : null;
    }

    /** Creates and binds a holder for every item and lays them out in rows of the span count. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        // Every holder is new on each rebuild and none is recycled, unlike AndroidX, so
        // onCreateViewHolder runs once per item each time.
        rows.removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spans = Math.max(1, layoutManager.getSpanCount());
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            View view = holder.itemView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ItemParams params = new ItemParams(view.getLayoutParams(), spans > 1);
            params.holder = holder;
            if (position % spans == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                if (spans > 1) {
                    row.setWeightSum(spans);
                }
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(view, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dispatchToItemTouchListeners(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        dispatchToItemTouchListeners(e);
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : new ArrayList<>(onItemTouchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean dispatchToItemTouchListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(onItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                if (action != MotionEvent.ACTION_UP) {
                    interceptingListener = listener;
                }
                return true;
            }
        }
        return false;
    }

    /** The row layout params of an item view; they also carry its holder. */
    private static final class ItemParams extends LinearLayout.LayoutParams {
        ViewHolder holder;

        ItemParams(ViewGroup.LayoutParams source, boolean inGrid) {
            // An item height of MATCH_PARENT becomes WRAP_CONTENT, unlike AndroidX, and in a grid
            // the width is a weight of one column.
            super(inGrid ? 0 : source == null ? LayoutParams.MATCH_PARENT : source.width,
                    source == null || source.height == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT
                            : source.height,
                    inGrid ? 1f : 0f);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Creates and binds every item again in the RecyclerViews showing this adapter. */
        public final void notifyDataSetChanged() {
            // Rebuilds at once, where AndroidX waits for the next layout pass.
            for (RecyclerView recyclerView : new ArrayList<>(attached)) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int getSpanCount() {
            return 1;
        }
    }
}
