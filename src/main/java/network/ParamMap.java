/*
 * HashMap wrapper for string parameters that ignores puts with an empty or null key or value.
 * addAll copies another map's entries, overwriting equal keys.
 */
package network;

import android.text.TextUtils;

import java.util.HashMap;

public class ParamMap {
    public HashMap<String, String> params;
    public ParamMap() {
        params = new HashMap<>();
    }

    public void put(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) { return; }
        params.put(key, value);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void addAll(ParamMap other) {
        params.putAll(other.params);
    }
}
