package helpers;

/**
 * Built by MarketActivity and not kept; it holds nothing.
 */
public class AdHelper {
}
