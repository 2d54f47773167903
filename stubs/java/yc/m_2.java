// Stand-in for the GreedyGame SDK's AdMob app-open show callback (not served here).
package yc;

import com.google.android.gms.ads.FullScreenContentCallback;

public class m_2 extends FullScreenContentCallback {
    public final l_2 owner;

    public m_2(l_2 owner) {
        this.owner = owner;
    }
}
