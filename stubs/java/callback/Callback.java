// Stand-in for the GreedyGame SDK's action callback (not served here).
package callback;

public interface Callback {
    void call(String value);
}
