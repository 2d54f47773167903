package app.market2;

/**
 * The screen that MarketLoader fills with the loaded apps.
 */
public interface AppsCallback {
}
