// Stand-in for the smarteist SliderView (not served here): shows its adapter's slides one at a time, turns them
// by swipe, and cycles on its timer.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SliderView extends FrameLayout {
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    private static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    private static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            try {
                slideToNextPosition();
            } finally {
                if (autoCycle) {
                    handler.postDelayed(this, scrollTimeInMillis);
                }
            }
        }
    };
    private final List<View> slides = new ArrayList<>();
    private SliderViewAdapter adapter;
    private int currentPosition;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean goingBack;
    private boolean autoCycle;
    private boolean cycling;
    private long scrollTimeInMillis = 2000;
    private float downX;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        slides.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            slides.add(holder.itemView);
            addView(holder.itemView);
        }
        if (currentPosition >= slides.size()) {
            currentPosition = 0;
        }
        showCurrent();
    }

    private void setCurrentPagePosition(int position) {
        if (position >= 0 && position < slides.size()) {
            currentPosition = position;
            showCurrent();
        }
    }

    /** 0 cycles forward, 1 backward, 2 back and forth. */
    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInMillis = seconds * 1000L;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /** startAutoCycle: turns to the next slide every scroll time while auto-cycle is on. */
    public void f() {
        cycling = true;
        handler.removeCallbacks(cycleTask);
        handler.postDelayed(cycleTask, scrollTimeInMillis);
    }

    private void slideToNextPosition() {
        int count = slides.size();
        if (count <= 1) {
            return;
        }
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (currentPosition == 0) {
                goingBack = false;
            } else if (currentPosition == count - 1) {
                goingBack = true;
            }
            setCurrentPagePosition(currentPosition + (goingBack ? -1 : 1));
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            setCurrentPagePosition((currentPosition - 1 + count) % count);
        } else {
            setCurrentPagePosition((currentPosition + 1) % count);
        }
    }

    /**
     * Only the current slide is visible and the rest are GONE, so a slide change is an instant
     * switch, unlike the library, which slides between pages.
     */
    private void showCurrent() {
        for (int i = 0; i < slides.size(); i++) {
            slides.get(i).setVisibility(i == currentPosition ? VISIBLE : GONE);
        }
    }

    /** A horizontal swipe turns the slide. */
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
     * A swipe turns the slide only once the finger lifts, and it wraps past either end; the slide
     * does not follow the finger as in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && slides.size() > 1) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                int count = slides.size();
                setCurrentPagePosition((currentPosition + (dx < 0 ? 1 : -1) + count) % count);
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycleTask);
            handler.postDelayed(cycleTask, scrollTimeInMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }
}
