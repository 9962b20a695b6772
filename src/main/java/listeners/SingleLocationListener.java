package listeners;

import android.location.Location;
import android.location.LocationListener;

import app.map2.NativeMapView;

/**
 * The native map's one-shot location request: keeps the new fix and moves the "my location" marker.
 */
public final class SingleLocationListener implements LocationListener {
    public final NativeMapView view;
    public final int tag;

    public SingleLocationListener(NativeMapView view, int tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onLocationChanged(Location location) {
        view.lastLocation = location;
        view.updateLocationMarker();
    }
}
