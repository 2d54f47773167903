// Stand-in for MoPub ClickInterface (not served here).
package com.mopub.nativeads;

import android.view.View;

public interface ClickInterface {
    void handleClick(View view);
}
