// Stand-in for the GreedyGame SDK's GGAdview load listener (not served here).
package dc;

import errors.GgAdError;

public interface a_2 {
    void onAdLoaded();

    /** Load failed. */
    void a(GgAdError error);

    /** The ad unit opened (after a click). */
    void b();

    /** The ad unit closed. */
    void e();

    /** Ready for refresh. */
    void f();
}
