// Stand-in for the GreedyGame SDK's result (not served here).
package result;

public class Result {
}
