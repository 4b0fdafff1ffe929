/*
 * Reads an int from JSON, with a fallback parsed from a string.
 */
package json;

import org.json.JSONObject;

public final class JsonIntReader {
    public static int parseIntOrDefault(String str, JSONObject json, String key) {
        // The fallback is parsed first, so a non-integer str throws NumberFormatException even
        // when the key exists.
        int defaultValue = new Integer(str).intValue();
        return json.optInt(key, defaultValue);
    }
}
