// Stand-in for the GreedyGame SDK's text view (not served here).
package com.greedygame.core.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GGTextView extends TextView {
    public GGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
