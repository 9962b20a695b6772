// Stand-in for MobSDK's com.mob.tools.utils.Hashon (not served): map to JSON text.
package com.mob.tools.utils;

import java.util.HashMap;

import org.json.JSONObject;

public class Hashon {
    public String fromHashMap(HashMap map) {
        return new JSONObject(map).toString();
    }
}
