/*
 * String-to-string parameter map that ignores empty keys, and empty values for strings, and can be
 * merged with others. It can also be turned into a JSONObject, whose text toString returns
 * trimmed.
 */
package network;

import android.text.TextUtils;

import com.greedygame.android.commons.utilities.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParams {
    public HashMap<String, String> params;

    public JsonParams(){
        params = new HashMap<>();
    }

    /**
     * Stores the number as text: putLong("n", 5) keeps "5", so the JSON output carries a string.
     */
    public void putLong(String key, long value) {
        if (TextUtils.isEmpty(key)) { return; }
        params.put(key, Long.toString(value));
    }

    public void putString(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) { return; }
        params.put(key, value);
    }

    /**
     * Returns the live map rather than a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Entries from other replace existing ones with the same key.
     */
    public void addAll(JsonParams other) {
        params.putAll(other.params);
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry: params.entrySet()) {
            // An entry that fails is logged and skipped, so the remaining entries still convert.
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                Logger.d("ReqParm", "[ERROR] Error in converting request parameter to json. Skipping" + e);
            }
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString().trim();
    }
}
