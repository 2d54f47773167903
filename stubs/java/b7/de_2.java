// Stand-in for the Google Mobile Ads internal request-data builder (not served here): collects test device ids.
package b7;

import java.util.HashSet;
import java.util.Set;

public final class de_2 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
