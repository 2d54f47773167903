// Stand-in for GreedyGame's pending network call (not served here).
package network;

public class PendingCallBack extends Request {
}
