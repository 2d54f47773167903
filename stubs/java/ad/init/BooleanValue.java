// Stand-in for the GreedyGame SDK's crash report flag value (not served here).
package ad.init;

public class BooleanValue extends InfoValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
