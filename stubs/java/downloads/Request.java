// Stand-in for the GreedyGame SDK's download request (not served here).
package downloads;

public class Request {
    public enum Priority {
        HIGH
    }
}
