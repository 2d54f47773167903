// Stand-in for DataTransport's logging helper (obfuscated name; library not rebuilt; logs nothing).
package u8;

public class d_2 {

    public static void b(String tag, String message, Object arg) {
    }

    public static void d(String tag, String message, Throwable error) {
    }

    public static void f(String tag, String message) {
    }
}
