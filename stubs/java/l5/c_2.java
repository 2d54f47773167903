// Stand-in for DataTransport's dropped-log metric (obfuscated name; library not rebuilt).
package l5;

public class c_2 {

    /** Why a log was dropped. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
