// Stand-in for the GreedyGame SDK's crash report number value (not served here).
package ad.init;

public class IntValue extends InfoValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
