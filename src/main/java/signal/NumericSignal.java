package signal;

/**
 * A concrete {@link Signal} implementation used to represent numeric values.
 */
public class NumericSignal extends Signal {}
