// Stand-in for the GreedyGame SDK's app-open ads interface (not served here).
package ec;

public interface h_2 {
}
