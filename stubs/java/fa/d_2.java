// Stand-in for a Firebase JSON data encoder (obfuscated name; library not rebuilt).
package fa;

import java.io.Writer;

public class d_2 {

    /**
     * Writes nothing, where Firebase's JSON encoder writes the value to the writer.
     */
    public void a(Object value, Writer writer) {
    }
}
