// Stand-in for the OMID-like SDK's JSON bounds helper (library not rebuilt).
package jsonutil;

import org.json.JSONObject;

public class JsonBounds {

    public static JSONObject create(int x, int y, int width, int height) {
        return null;
    }
}
