/*
 * FrameLayout that runs every touch event headed for its children through a GestureDetector and
 * passes the events it accepts to the stored touch listener. Interception itself is left to
 * FrameLayout, so children still get their events; by default only the up event of a single tap
 * reaches the listener.
 */
package com.greedygame.android.core.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CustomViewGroup extends FrameLayout {
    public GestureDetector gestureDetector;
    public View.OnTouchListener touchListener;
    public CustomViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(), new SingleTapListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector returns true only when its listener consumes the event; SingleTapListener
        // consumes just onSingleTapUp.
        if(gestureDetector.onTouchEvent(ev)){
            touchListener.onTouch(this,ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Swapping the detector changes which gestures reach touchListener.
     */
    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // The listener is only stored, not registered with View, so it is called solely from
        // onInterceptTouchEvent.
        this.touchListener = listener;
    }

    public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }
}
