// Stand-in for Google Maps (play-services-maps), which needs Google Play services on the device: the
// map view. It hands its GoogleMap to getMapAsync once created and draws the markers and the open info
// window where the camera puts them, on a plain background (no tiles).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one GoogleMap, made in onCreate; getMapAsync calls that come earlier wait in a queue and
 * are posted once it exists. Unlike Google's, only onCreate does anything: the other lifecycle
 * calls are empty and no state is saved.
 */
public class MapView extends FrameLayout {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Map<Integer, Bitmap> icons = new HashMap<>();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        for (OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The callback runs later on the main thread, once the view is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            GoogleMap ready = map;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE8EAED);
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double[] centre = GoogleMap.world(camera.target);
        double turn = Math.toRadians(-camera.bearing);
        for (Marker marker : map.markers) {
            double[] p = GoogleMap.world(marker.getPosition());
            double dx = (p[0] - centre[0]) * scale;
            double dy = (p[1] - centre[1]) * scale;
            float x = (float) (getWidth() / 2.0 + dx * Math.cos(turn) - dy * Math.sin(turn));
            float y = (float) (getHeight() / 2.0 + dx * Math.sin(turn) + dy * Math.cos(turn));
            Bitmap icon = marker.options.getIcon() == null ? null
                    : icons.computeIfAbsent(marker.options.getIcon().resourceId, id -> BitmapFactory.decodeResource(getResources(), id));
            float top = y;
            // A marker without an icon draws nothing here, where Google's shows its default pin,
            // and tilt is ignored.
            if (icon != null) {
                top = y - marker.options.getAnchorV() * icon.getHeight();
                canvas.drawBitmap(icon, x - marker.options.getAnchorU() * icon.getWidth(), top, null);
            }
            if (marker == map.infoWindowMarker && map.infoWindow != null) {
                canvas.drawBitmap(map.infoWindow, x - map.infoWindow.getWidth() / 2f, top - map.infoWindow.getHeight(), null);
            }
        }
    }
}
