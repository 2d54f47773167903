// Stand-in for the GreedyGame SDK's asset manager interface (not served here).
package com.greedygame.android.imageprocessing;

import android.net.Uri;

public interface AssetInterface {
    Uri getCachedPath(String url);

    /** The cached path of a url. */
    Uri a(String url);
}
