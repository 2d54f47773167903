// Stand-in for DataTransport's CCT response decoder (obfuscated name; library not rebuilt).
package g5;

import java.io.BufferedReader;

public class s_2 {

    public static Object a(BufferedReader reader) {
        // Returns null; DataTransport's decoder parses the response JSON.
        return null;
    }
}
