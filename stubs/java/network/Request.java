// Stand-in for GreedyGame's typed network call (not served here): a call that can be cancelled.
package network;

public class Request<Q, R> {
    public void cancel() {
    }
}
