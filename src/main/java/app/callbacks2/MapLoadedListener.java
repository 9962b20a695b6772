/*
 * Declares a no-argument listener whose single method, onMapLoaded, returns nothing.
 */
package app.callbacks2;

/**
 * 地图加载完成监听器
 */
public interface MapLoadedListener {
    void onMapLoaded();
}
