// Stand-in for the GreedyGame SDK's API response listener (not served here).
package ad.init;

public interface AdInitResponseListener {
}
