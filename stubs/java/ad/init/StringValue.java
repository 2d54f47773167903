// Stand-in for the GreedyGame SDK's crash report text value (not served here).
package ad.init;

public class StringValue extends InfoValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
