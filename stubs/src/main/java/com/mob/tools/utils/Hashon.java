// Stand-in for MobTech's Hashon (Mob's Maven is not served): maps to JSON text.
package com.mob.tools.utils;

import java.util.Map;

import org.json.JSONObject;

public class Hashon {
    public String fromHashMap(Map<String, ?> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }
}
