package signal;

/**
 * A concrete {@link Signal} implementation used to represent String values.
 */
public class StringSignal extends Signal {
  /**
   * Stores text as given; asLong on this type always returns 0.
   */
  public StringSignal(String value) {
    this.value = value;
  }
}
