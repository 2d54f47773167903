// Stand-in for the Play Services task that Crashlytics continues from (not served here).
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
