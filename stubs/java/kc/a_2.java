// Stand-in for the GreedyGame SDK's API request (not served here).
package kc;

public class a_2 {
    /** Reports a request error. */
    public static void h(a_2 request, Object error, Object cause) {
    }
}
