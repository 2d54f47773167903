/*
 * Listener interface receiving a Result through onResult, plus an argument-free onReady.
 */
package listeners;

import result.Result;

public interface ResultListener {
    void onResult(Result result);
    void onReady();
}
