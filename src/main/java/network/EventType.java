/*
 * Event names, plus the ad and partner key names, each carrying the string that toString returns
 * instead of the constant's own name.
 */
package network;

public enum EventType {
    CAMPAIGN_AVAILABLE("campaign_available"),
    CAMPAIGN_UNAVAILABLE("campaign_unavailable"),
    CAMPAIGN_ERROR("campaign_error"),
    UNIT_CLICK("unit_click"),
    UII_CLICK("uii_click"),
    UII_LOADED("uii_loaded"),
    UII_OPEN("uii_open"),
    UII_INIT("uii_init"),
    UII_CLOSE("uii_close"),
    /**
     * This constant's string is unit_download, not a form of its constant name.
     */
    UNIT_DOWNLOAD_FAILED("unit_download"),

    GG_CLICK( "gg_clicked"),
    GG_LOADED( "gg_loaded"),
    GG_OPENED("gg_opened"),
    GG_CLOSED( "gg_closed"),
    GG_LEFTAPP("gg_leftapp"),
    GG_IMPRESSION("gg_impression"),
    GG_FAILED( "gg_failed"),
    GG_PREPARED( "gg_prepared"),

    /**
     * These two map to the plain strings ad and partner.
     */
    AD_TYPE_KEY( "ad"),
    PARTNER_TYPE_KEY( "partner"),
    GG_UNIT_IMPRESSION("gg_unit_impression");

    public final String value;

    EventType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
