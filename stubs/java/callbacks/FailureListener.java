// Stand-in for the Play Core task OnFailureListener (not served here).
package callbacks;

public interface FailureListener {
    void onFailure(Exception exception);
}
