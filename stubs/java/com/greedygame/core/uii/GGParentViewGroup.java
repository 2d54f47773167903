// Stand-in for the GreedyGame SDK's ad root view (not served here).
package com.greedygame.core.uii;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GGParentViewGroup extends FrameLayout {
    public Function0<Unit> I;

    public GGParentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
