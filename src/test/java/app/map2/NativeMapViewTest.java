/*
 * Creates native map views through the Flutter platform view registry and drives each one over its
 * flutter_native_map_<id> channel. The first test covers the location marker, express points, and
 * a destination marker whose address appears in an info window. It also checks that an unknown
 * platform gets no view. The second test checks two things: a view created before any location
 * update shows no marker even after later updates, while one created afterwards follows the next
 * update and centres on it when the locate button is clicked.
 */
package app.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.joyfun.umalltoday.MainActivity;
import com.joyfun.umalltoday.R;

import host.Dart;

import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeMapViewTest {
    private static final String TYPE = "au.com.nexty.sydneytoday/flutter_native_map";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity, engine
     * and registry.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Dart dart = new Dart(activity.getFlutterEngine());
    private final PlatformViewRegistry views = activity.getFlutterEngine().platformViewRegistry;

    private NativeMapView create(int id, String platform) {
        NativeMapView view = (NativeMapView) views.createView(activity, TYPE, id, Map.of("platform", platform));
        Dart.idle();
        return view;
    }

    @Test
    public void umallViewShowsExpressPointAndPmAddress() {
        Dart.location(activity, -33.87, 151.2);
        NativeMapView view = create(4, "umall");
        assertEquals("我的位置", view.map.markers.get(0).getTitle());
        assertEquals(View.GONE, view.getView().findViewById(R.id.iv_to_locate).getVisibility());

        // One express location of type 1 adds two markers to the location marker. It also fixes
        // the camera on that point at zoom 16, with scrolling turned off.
        Map<String, Object> home = Map.of("lat", -33.88, "lng", 151.21, "type", 1);
        assertEquals("success", dart.call("flutter_native_map_4", "map#showExpressLocation", Map.of("locations", List.of(home))).kind);
        CameraPosition camera = view.map.getCameraPosition();
        assertEquals(16f, camera.zoom, 0);
        assertEquals(-33.88, camera.target.latitude, 1e-9);
        assertEquals(3, view.map.markers.size());
        assertFalse(view.map.getUiSettings().isScrollGesturesEnabled());

        MarkerInfoWindowAdapter adapter = (MarkerInfoWindowAdapter) view.map.infoWindowAdapter;
        // showToPm adds a fourth marker and opens its info window, with the address as its title.
        // It also turns the camera to bearing 300.
        assertEquals("success", dart.call("flutter_native_map_4", "map#showToPm", Map.of("lat", -33.86, "lng", 151.22, "address", "1 Test St")).kind);
        Marker pm = view.map.markers.get(3);
        assertTrue(pm.isInfoWindowShown());
        assertEquals(300f, view.map.getCameraPosition().bearing, 0);
        TextView title = adapter.view.findViewById(R.id.title);
        assertEquals("1 Test St", title.getText().toString());

        assertNull(create(5, "other").getView());
        assertEquals("notImplemented", dart.call("flutter_native_map_5", "map#waitForMap", null).kind);
        views.views.get(5).dispose();
    }

    @Test
    public void locationMarkerNeedsPermissionFollowsTheNextFixAndLocateButtonGoesThere() {
        // This view is created before Dart.location has given any position, so it gets no marker,
        // and later updates do not add one.
        NativeMapView denied = create(1, "circle");
        assertTrue(denied.map.markers.isEmpty());

        Dart.location(activity, -33.87, 151.2);
        NativeMapView view = create(2, "circle");
        Dart.location(activity, -33.9, 151.25);
        assertEquals(1, view.map.markers.size());
        assertEquals(-33.9, view.map.markers.get(0).getPosition().latitude, 1e-9);
        assertTrue(denied.map.markers.isEmpty());

        // The locate button centres the camera on the latest position, latitude -33.9, at zoom
        // 15.5.
        view.getView().findViewById(R.id.iv_to_locate).performClick();
        assertEquals(-33.9, view.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(15.5f, view.map.getCameraPosition().zoom, 0);
    }
}
