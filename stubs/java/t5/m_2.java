// Stand-in for Google Mobile Ads VideoOptions (not served here).
package t5;

public final class m_2 {

    public m_2(a_2 builder) {
    }

    /** VideoOptions.Builder. */
    public static final class a_2 {
        /** Start muted. */
        public boolean a = true;
    }
}
