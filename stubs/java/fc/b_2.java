// Stand-in for the GreedyGame SDK's app-open listener (not served here).
package fc;

import errors.GgAdError;

public interface b_2 {
    /** Load failed. */
    void a(GgAdError error);

    void onAdLoaded();

    /** Closed. */
    void c();

    /** Opened. */
    void d();

    /** Show failed. */
    void g();
}
