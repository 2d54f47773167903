/*
 * Single-method interface whose onFinished takes no arguments and returns nothing.
 */
package listeners;

public interface Callback {
    void onFinished();
}
