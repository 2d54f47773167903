// Stand-in for the GreedyGame SDK's app-open orientation (not served here).
package fc;

public enum a_2 {
    PORTRAIT
}
