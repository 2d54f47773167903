// Stand-in for the AutoScrollViewPager widget of the market screen (library not served here): pages through a
// FragmentPagerAdapter's fragments, by swipe and on a timer.
package com.melsalix.com.market;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollViewPager extends FrameLayout {
    private static final long DEFAULT_INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (autoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };
    private final List<View> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int currentItem;
    private long interval = DEFAULT_INTERVAL;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    private boolean stoppedByTouch;
    private float downX;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates every page's fragment view and shows the first page. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        currentItem = 0;
        showCurrent();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= pages.size() || item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Moves to the next page every interval; at the last page it wraps only when cycling. */
    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /** When set, a touch pauses the auto-scroll until the finger is lifted. */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    private void scrollOnce() {
        if (adapter == null || pages.size() <= 1) {
            return;
        }
        int next = currentItem + 1;
        if (next == pages.size()) {
            if (cycle) {
                setCurrentItem(0);
            }
        } else {
            setCurrentItem(next);
        }
    }

    /**
     * Only the current page is visible and the rest are GONE, so a page change is an instant
     * switch, unlike a ViewPager, which slides pages across.
     */
    private void showCurrent() {
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.get(i);
            if (page != null) {
                page.setVisibility(i == currentItem ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (stopScrollWhenTouch) {
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                autoScroll = false;
                handler.removeCallbacks(scrollTask);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A horizontal swipe turns the page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return false;
    }

    /**
     * A swipe changes page only once the finger lifts; the page does not follow the finger as a
     * ViewPager page does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
