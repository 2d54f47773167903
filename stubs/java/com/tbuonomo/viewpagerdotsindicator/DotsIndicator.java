// Stand-in for the tbuonomo DotsIndicator widget (its AAR needs AndroidX, not served here): one dot per page
// of the pager it follows, the current one wider.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melsalix.com.market.AutoScrollViewPager;

public class DotsIndicator extends LinearLayout {
    private static final int DOT_COLOR = 0xFF2196F3;

    public DotsIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * XML attributes are passed on but never read, so dot colour and size are always the fixed
     * values here, unlike DotsIndicator, which styles its dots from attributes.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(final AutoScrollViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(DOT_COLOR);
            shape.setCornerRadius(dp(4));
            dot.setBackground(shape);
            addView(dot);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(this::select);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = new LayoutParams(dp(i == position ? 24 : 8), dp(8));
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            getChildAt(i).setLayoutParams(lp);
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
