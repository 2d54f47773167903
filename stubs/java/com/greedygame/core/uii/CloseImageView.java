// Stand-in for the GreedyGame SDK's close image (not served here).
package com.greedygame.core.uii;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CloseImageView extends ImageView {
    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
