// Stand-in for the Play Core task OnCompleteListener (not served here).
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
