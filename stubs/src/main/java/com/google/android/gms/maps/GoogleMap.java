// Stand-in for Google Maps (play-services-maps), which needs Google Play services on the device: the
// map's state (camera, markers, the open info window, gestures, listeners) that its MapView draws.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, the markers and the open info window in plain fields, and each change
 * invalidates the MapView so that its onDraw repaints them. Unlike Google's, no map is rendered
 * and the camera jumps. A bounds move takes the centre of the box and picks a zoom from Web
 * Mercator arithmetic in world(), clamped to 2–21, and it throws until the view has a size.
 */
public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    /**
     * Public so that MapView can draw the markers; Google's map exposes no list of its markers.
     */
    public final List<Marker> markers = new ArrayList<>();
    public OnMarkerClickListener markerClickListener;
    public InfoWindowAdapter infoWindowAdapter;
    public Marker infoWindowMarker;
    /** As Google's, the info window is drawn once, when shown: an image, not a live view. */
    public Bitmap infoWindow;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            infoWindow = null;
        }
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            // The largest zoom at which the bounds fit inside the view less the padding.
            double tile = 256 * view.getResources().getDisplayMetrics().density;
            double[] sw = world(update.bounds.southwest);
            double[] ne = world(update.bounds.northeast);
            double spanX = Math.max(Math.abs(ne[0] - sw[0]), 1e-9) * tile;
            double spanY = Math.max(Math.abs(ne[1] - sw[1]), 1e-9) * tile;
            double fit = Math.min((view.getWidth() - 2.0 * update.padding) / spanX, (view.getHeight() - 2.0 * update.padding) / spanY);
            float zoom = (float) Math.max(2, Math.min(21, Math.log(fit) / Math.log(2)));
            camera = new CameraPosition(update.bounds.getCenter(), zoom, 0f, 0f);
        }
        view.invalidate();
    }

    /** Moves at once; Google's animates there. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Asks the adapter for the window (or its contents in the default frame) and draws it to an image. */
    public void showInfoWindow(Marker marker) {
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
            if (contents == null) {
                if (marker.getTitle() == null && marker.getSnippet() == null) {
                    return;
                }
                contents = defaultContents(marker);
            }
            if (contents.getParent() != null) {
                ((ViewGroup) contents.getParent()).removeView(contents);
            }
            FrameLayout frame = new FrameLayout(view.getContext());
            frame.setBackgroundColor(Color.WHITE);
            int pad = (int) (8 * view.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, pad, pad, pad);
            frame.addView(contents);
            window = frame;
        }
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        Bitmap image = Bitmap.createBitmap(Math.max(1, window.getMeasuredWidth()), Math.max(1, window.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(image));
        infoWindowMarker = marker;
        infoWindow = image;
        view.invalidate();
    }

    private View defaultContents(Marker marker) {
        LinearLayout box = new LinearLayout(view.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{marker.getTitle(), marker.getSnippet()}) {
            if (text != null) {
                TextView line = new TextView(view.getContext());
                line.setText(text);
                line.setTextColor(Color.BLACK);
                line.setTypeface(box.getChildCount() == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                box.addView(line);
            }
        }
        return box;
    }

    /** Web Mercator: the point as fractions (0..1) of the world's width and height. */
    static double[] world(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return new double[]{(point.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
