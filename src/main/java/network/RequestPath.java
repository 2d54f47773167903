/*
 * Request path names, each printing through toString as its string, such as UNIT_CLICK as
 * unit/click.
 */
package network;

public enum RequestPath {
    CAMPAIGN("campaign"),
    UNIT_CLICK("unit/click"),
    UII("uii"),
    CRASH("sdk/crash"),
    MEDIATION("mediation");

    public final String value;
    RequestPath(String value) { this.value = value; }

    @Override
    public String toString() {
        return value;
    }
}
