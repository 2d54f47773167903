/*
 * Decoding needs no state, so the class is a static helper with a private constructor.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The server sends its JSON lists Base64-encoded in a "data" field; this turns that field back
 * into the JSON text.
 */
public final class Base64Json {

    private Base64Json() {
    }

    /** Decodes standard Base64 into UTF-8 text. Needs API 26 (java.util.Base64), as its callers check. */
    public static String decode(String data) {
        // The basic decoder is used, so URL-safe characters or line breaks in data throw
        // IllegalArgumentException, and a null data throws as well.
        return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }
}
