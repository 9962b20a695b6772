// Stands in for the map plugin's generated pigeon interfaces (mapbox_maps_flutter, not in the first commit):
// only the reply callback, the error wrapper and the two data types the reply adapters name.
package com.mapbox.maps.pigeons;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FLTMapInterfaces {
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    public static final class StyleObjectInfo {
    }

    public static final class StylePropertyValue {
    }

    static Map<String, Object> wrapError(Throwable exception) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", exception.toString());
        errorMap.put("code", exception.getClass().getSimpleName());
        errorMap.put("details", "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorMap;
    }
}
