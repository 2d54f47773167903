// Stand-in for the support library's StringBuilder helper (obfuscated name).
package android.support.v4.media;

public class a_2 {

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
