// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.mob.tools.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SharePrefrenceHelper {
    private final Map<String, Object> values = new HashMap<>();
    public String name;

    public SharePrefrenceHelper() {
    }

    public SharePrefrenceHelper(Context context) {
    }

    public void open(String name, int version) {
        this.name = name;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public Map<String, Object> getAll() {
        return new HashMap<>(values);
    }

    public void clear() {
        values.clear();
    }
}
