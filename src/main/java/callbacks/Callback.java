/*
 * Marker interface that adds no members of its own to Handler.
 */
package callbacks;

import handlers.Handler;

public interface Callback extends Handler {
}
