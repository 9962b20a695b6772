/*
 * Marker click listener that returns true for every tap, consuming it so the map's default
 * marker-click behaviour does not run.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * 气泡 marker 的监听事件
 */
public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    @Override
    public final boolean onMarkerClick(Marker marker) {
        return true;
    }
}
