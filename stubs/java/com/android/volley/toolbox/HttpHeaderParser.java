// Stand-in for Volley's HttpHeaderParser (not served): reads the cache entry and charset from headers.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {

    /** The response as a cache entry: its body, ETag and headers. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        // Never null here; Volley returns null for no-cache or no-store.
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        entry.responseHeaders = response.headers;
        return entry;
    }

    /** The charset named in Content-Type, or defaultCharset when none is named. */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            // Volley matches only later parts, case-sensitively, keeping quotes.
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return defaultCharset;
    }
}
