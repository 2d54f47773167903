// Stand-in for the GreedyGame SDK's crash report value (not served here).
package ad.init;

public abstract class InfoValue {
}
