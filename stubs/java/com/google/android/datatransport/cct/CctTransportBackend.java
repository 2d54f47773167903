// Stand-in for DataTransport's CCT backend (library not rebuilt; only what DispatchingCallback reads).
package com.google.android.datatransport.cct;

import java.net.URL;

public class CctTransportBackend {
    /** Read timeout in milliseconds. */
    public int g;
    /** The request encoder. */
    public Object a;

    /** A request: its URL, body and optional API key. */
    public static class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    /** A response: status code, redirect URL and next request time. */
    public static class b_2 {

        public b_2(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
