// Stand-in for the Play Core task OnSuccessListener (not served here).
package listeners;

public interface SuccessListener {
    void onSuccess(Object result);
}
