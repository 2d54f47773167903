package app.callbacks;

/**
 * The screen that a category link row hands its taps to.
 */
public interface CategoryLinkListener {
}
