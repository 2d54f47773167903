package signal;

/**
 * Basic signal implementation that contains a string value.
 */
public class Signal {

  public String value;

  /**
   * Returns null for null input, so callers must check first.
   */
  public static Signal fromString(String value) {
    return value == null ? null : new StringSignal(value);
  }

  /**
   * Yields 0 for every non-numeric subclass; non-numeric text in a NumericSignal throws
   * NumberFormatException.
   */
  public long asLong() {
    return this instanceof NumericSignal
        ? Long.valueOf(value) : 0;
  }

  @Override
  public String toString() {
    return value;
  }
}
