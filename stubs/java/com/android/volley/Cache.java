// Stand-in for Volley's Cache (not served): only the entry type that responses carry; nothing is cached.
package com.android.volley;

import java.util.Map;

public interface Cache {

    class Entry {
        public byte[] data;
        public String etag;
        public Map<String, String> responseHeaders;
    }
}
