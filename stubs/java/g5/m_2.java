// Stand-in for DataTransport's CCT log response (obfuscated name; library not rebuilt).
package g5;

public class m_2 {
    /** Next request wait in milliseconds. */
    public long a;
}
