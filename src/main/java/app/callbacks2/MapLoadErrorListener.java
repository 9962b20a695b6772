/*
 * Listener whose one method, onMapLoadError, receives the MapLoadError describing the failure.
 */
package app.callbacks2;

import app.map.MapLoadError;

/**
 * 地图加载错误监听器
 */
public interface MapLoadErrorListener {
    void onMapLoadError(MapLoadError error);
}
