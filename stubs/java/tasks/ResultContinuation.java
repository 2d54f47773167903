// Stand-in for the Play Services task Continuation (not served here).
package tasks;

public interface ResultContinuation {
    Object then(TaskResult task);
}
