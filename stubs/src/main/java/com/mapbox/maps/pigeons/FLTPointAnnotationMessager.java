// Stands in for the map plugin's generated point-annotation pigeon (mapbox_maps_flutter, not in the first
// commit): only the reply callback and the error wrapper the reply adapters name.
package com.mapbox.maps.pigeons;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FLTPointAnnotationMessager {
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    static Map<String, Object> wrapError(Throwable exception) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", exception.toString());
        errorMap.put("code", exception.getClass().getSimpleName());
        errorMap.put("details", "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorMap;
    }
}
