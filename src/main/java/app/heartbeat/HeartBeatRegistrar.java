/*
 * Builds a HeartBeatInfoImpl from the Context and the set of HeartBeatListener instances in the
 * container. The container must be a CheckedComponentContainer, or the cast throws
 * ClassCastException.
 */
package app.heartbeat;

import android.content.Context;

import components.CheckedComponentContainer;
import components.ComponentContainer;
import components.ComponentFactory;

/** {@link ComponentFactory} of {@link HeartBeatInfo}.*/
public final class HeartBeatRegistrar implements ComponentFactory {
   public static final HeartBeatRegistrar INSTANCE = new HeartBeatRegistrar();
    @Override
    public Object create(ComponentContainer container) {
        CheckedComponentContainer component = (CheckedComponentContainer) container;
        return new HeartBeatInfoImpl(
                component.get(Context.class), component.setOf(HeartBeatListener.class));
    }
}
