package ad.init;

import events.EventNotifier;

/**
 * Forwards the event to the ad controller.
 */
public final class ForwardingCallback implements EventNotifier.Listener {
    public final AdController owner;

    /**
     * Instantiates a new Forwarding callback.
     *
     * @param owner the owner
     */
    public ForwardingCallback(final AdController owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        // Every event is passed on to the owner's handleEvent with no filtering.
        this.owner.handleEvent();
    }
}
