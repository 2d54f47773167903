// Stand-in for the GreedyGame SDK's CTA icon keywords (not served here).
package cta;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IconKeywords {
    public static final Map<String, String[]> keywords = new LinkedHashMap<>();
}
