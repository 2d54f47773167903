// Stand-in for MoPub CloseableLayout (not served here): a plain frame; only its close listener is used.
package com.mopub.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {

    public CloseableLayout(Context context) {
        super(context);
    }

    public CloseableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
