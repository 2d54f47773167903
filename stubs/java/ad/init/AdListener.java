// Stand-in for the GreedyGame SDK's ad processor listener (not served here).
package ad.init;

public interface AdListener {
}
