// Stand-in for DataTransport's SQLite event store (obfuscated name; library not rebuilt).
package o5;

public class s_2 {

    /**
     * Records nothing; DataTransport's store counts each dropped log.
     */
    public void c(int id, l5.c_2.a_2 reason, String logSource) {
    }

    /** A function run against the database. */
    public interface b_2 {
        Object a(Object input);
    }

    /** A metadata entry. */
    public static class c_2 {

        public c_2(String key, String value, Object extra) {
        }
    }
}
