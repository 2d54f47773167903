/*
 * Looks up a parameter value by key. It returns the component store's non-empty value when there
 * is one, and otherwise a fixed default.
 */
package network;

import android.text.TextUtils;

import store.ComponentStore;

public class ParamResolver {
    public static String resolve(String key) {
        if (TextUtils.isEmpty(key)) { return ""; }

        // Values held by the component store take precedence over the fixed defaults
        String param = ComponentStore.InstanceHolder.INSTANCE.get(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }

        // Only random and request_id default to null; every other key, listed or not, yields an
        // empty string, as an empty key does.
        switch (key) {

            case "random":
                return null;

            case "partner":
                return "";

            case "request_id":
                return null;

            case "campaign_id":
                return "";

            default:
                return "";
        }
    }

}
