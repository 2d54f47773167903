// Stand-in for the GreedyGame SDK's API result callback (not served here).
package callbacks;

import errors.ErrorInfo;

public interface ResultCallback {
    void onFailure(ErrorInfo error, Exception exception);
}
