// JSON for the Dart side of a run: script arguments are read into maps, lists, strings and numbers as
// Dart's standard codec would hand them over, and replies are printed back as JSON.
package host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private Json() {
    }

    public static Object read(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return fromJson(new JSONTokener(text).nextValue());
        } catch (Exception e) {
            throw new IllegalArgumentException("bad JSON: " + text, e);
        }
    }

    private static Object fromJson(Object value) throws Exception {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value instanceof Long && (Long) value == ((Long) value).intValue()) {
            return ((Long) value).intValue();
        }
        return value;
    }

    public static String write(Object value) {
        return String.valueOf(toJson(value));
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(e.getKey()), toJsonValue(e.getValue()));
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
            }
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object o : (List<?>) value) {
                array.put(toJsonValue(o));
            }
            return array;
        }
        if (value instanceof byte[]) {
            return JSONObject.quote(Base64.getEncoder().encodeToString((byte[]) value));
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value;
    }

    private static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map || value instanceof List) {
            return toJson(value);
        }
        if (value instanceof byte[]) {
            return Base64.getEncoder().encodeToString((byte[]) value);
        }
        return value;
    }
}
