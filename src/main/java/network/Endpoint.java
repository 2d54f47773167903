/*
 * Endpoint names, each carrying the lowercase string that toString returns; for example EVENTS
 * prints as events.
 */
package network;

public enum Endpoint {
    INIT("init"),
    EVENTS("events"),
    HIT("hit"),
    BEACON("beacon"),
    DELIVERY("delivery"),
    FLOAT("float"),
    SDKEVENTS("sdkevents"),
    SIGNALS("signals");

    public final String value;

    Endpoint(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
