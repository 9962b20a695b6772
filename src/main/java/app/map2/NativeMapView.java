/*
 * Embeds a map view driven from Flutter over a per-view method channel. Only two accepted platform
 * strings get a channel, layout and MapView; any other leaves them null, and getView returns null.
 * The MapView is created and started in the constructor, then follows the bound activity through
 * application lifecycle callbacks until dispose. onMapReady stores the map, answers queued
 * waitForMap calls and, with coarse location permission, marks the last known position and asks
 * for one fresh fix. Channel methods add markers and move the camera; dispose removes the handler,
 * destroys the MapView and unregisters the callbacks.
 */
package app.map2;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.joyfun.umalltoday.R;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import compat.PermissionCompat;
import listeners.SingleLocationListener;
import unnamed.UrlBuilder;

public final class NativeMapView implements PlatformView,
        MethodChannel.MethodCallHandler,
        OnMapReadyCallback,
        Application.ActivityLifecycleCallbacks,
        View.OnClickListener {

    /**
     * Stays null for an unaccepted platform, which is why dispose checks it before use.
     */
    public MethodChannel channel;
    public final ActivityPluginBinding binding;
    public MapView mapView;
    public View view;
    /**
     * Set once by dispose. After that every lifecycle callback returns early, so the destroyed
     * MapView receives no further calls.
     */
    public boolean disposed = false;
    /**
     * Null until onMapReady. map#waitForMap reports when it has been set, and onClick checks it
     * before use.
     */
    public GoogleMap map;
    /**
     * Seeded in onMapReady from the provider's last known fix. Read by updateLocationMarker and by
     * the locate button.
     */
    public Location lastLocation;
    /**
     * At most one location marker exists at a time, because updateLocationMarker removes the
     * previous one before adding a new one.
     */
    public Marker locationMarker;
    /**
     * Holds results of waitForMap calls that arrived before the map was ready. All are answered
     * with null and the list is cleared in onMapReady.
     */
    private final List<MethodChannel.Result> mapWaiters = new ArrayList<>();

    /**
     * Returned by currentActivityHash when no activity is bound, so lifecycle callbacks then
     * compare activity hashes against -1.
     */
    public final int fallbackId = -1;
    public final String platform;

    @SuppressWarnings("unchecked")
    public NativeMapView(
            Context context,
            BinaryMessenger messenger,
            int id,
            Map<String, Object> args,
            ActivityPluginBinding binding
    ) {
        // args must contain a non-null "platform" string, since the check below calls equals on
        // it.
        this.platform = (String) args.get("platform");
        this.binding = binding;
        // 默认隐藏
        if (!this.platform.equals("circle") && !this.platform.equals("umall")) return;
        // The channel name is derived from the view id and a fixed prefix, giving each embedded
        // view its own channel.
        channel = new MethodChannel(messenger, UrlBuilder.concat(id, "flutter_native_map_"));
        channel.setMethodCallHandler(this);
        view = LayoutInflater.from(context).inflate(R.layout.layout_native_map, null);
        mapView = view.findViewById(R.id.maps_nativemap);
        // On "circle" the locate button is wired to onClick. On the other accepted platform the
        // button is hidden.
        if (this.platform.equals("circle"))
            view.findViewById(R.id.iv_to_locate).setOnClickListener(this);
        else
            view.findViewById(R.id.iv_to_locate).setVisibility(View.GONE);
        // Lifecycle callbacks registered below only report later transitions, so the MapView is
        // created and started directly here. It must be created before getMapAsync.
        mapView.onCreate(null);
        mapView.onStart();

        // With no bound activity no callbacks are registered, and the MapView then never receives
        // resume, pause or stop.
        Application app = this.currentApplication();
        if (app != null) {
            this.currentApplication().registerActivityLifecycleCallbacks(this);
        }
        // onMapReady is called back with the map once it is available.
        mapView.getMapAsync(this);
    }

    /**
     * Returns null when either the binding or its activity is missing.
     */
    public final Application currentApplication() {
        if (binding == null || binding.getActivity() == null) return null;
        return binding.getActivity().getApplication();
    }

    /**
     * Identifies the bound activity so that lifecycle callbacks from other activities in the same
     * application can be ignored.
     */
    public final int currentActivityHash() {
        if (binding == null || binding.getActivity() == null) return fallbackId;
        return binding.getActivity().hashCode();
    }

    @Override
    public View getView() {
        // Repeats the constructor's platform check. For other platforms view was never inflated.
        if (!this.platform.equals("circle") && !this.platform.equals("umall")) return null;
        return view;
    }

    @Override
    public void dispose() {
        // The flag makes dispose run its cleanup once; later calls do nothing.
        if (!disposed) {
            disposed = true;
            if (channel != null) channel.setMethodCallHandler(null);
            if (mapView != null) mapView.onDestroy();
            // Unregisters from the application of the activity bound at this moment. If none is
            // bound, the disposed flag still silences the callbacks.
            if (this.currentApplication() != null)
                this.currentApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (disposed) return;
        int id = activity.hashCode();
        // Application callbacks arrive for every activity. Only those whose hash matches the bound
        // activity are forwarded to the MapView, and this same filter guards each lifecycle method
        // below.
        if (id != currentActivityHash()) return;
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        mapView.onDestroy();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        mapView.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        mapView.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        // Passing the bundle on lets the MapView store its own state with the activity's saved
        // state.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        mapView.onStart();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (disposed) return;
        int id = activity.hashCode();
        if (id != currentActivityHash()) return;
        mapView.onStop();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // Queued waiters are answered before the permission and provider checks, so they complete
        // even when those checks return early.
        for (MethodChannel.Result waiter : mapWaiters) waiter.success(null);
        mapWaiters.clear();
        Activity activity = binding.getActivity();
        // Without coarse location permission the method stops here: no location marker is drawn
        // and no update is requested.
        if (PermissionCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // 高精度
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 不要求获得海拔高度
        criteria.setAltitudeRequired(false);
        // 不要求获得方位
        criteria.setBearingRequired(false);
        // 使用定位的时候允许有付费的情况
        criteria.setCostAllowed(true);
        // 要求低功耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 获得定位的方式
        String provider = locationManager.getBestProvider(criteria, true);
        // With enabledOnly set to true, getBestProvider returns null when no matching provider is
        // enabled. In that case neither the marker nor the update request follows.
        if (provider == null) return;
        // 首次获取当前位置，快速返回
        lastLocation = locationManager.getLastKnownLocation(provider);
        // Draws a marker immediately from the cached fix. updateLocationMarker ignores a null fix.
        updateLocationMarker();
        // 不频繁更新，仅更新一次
        LocationListener oneShotLocationListener = new SingleLocationListener(this, 1);
        // The single update is delivered on the activity's main looper, so the listener runs on
        // the UI thread.
        locationManager.requestSingleUpdate(
                provider,
                oneShotLocationListener,
                activity.getMainLooper()
        );
    }

    /**
     * 更新地图位置
     */
    public final void updateLocationMarker() {
        // A null fix, or one with latitude exactly 0, is ignored and any existing marker stays.
        // For example, a fix at latitude 0.0 and longitude 151.2 draws nothing.
        if (lastLocation == null || lastLocation.getLatitude() == 0) return;
        if (locationMarker != null) {
            // The old marker is removed first so that repeated updates never stack markers.
            locationMarker.remove();
            locationMarker = null;
        }
        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        locationMarker = map.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_locat))
                .title("我的位置"));
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (!this.platform.equals("circle") && !this.platform.equals("umall")) return;
        switch (methodCall.method) {
            // waitForMap is answered once the map is ready; searchRequest is acknowledged at once
            // and does no work.
            case "map#waitForMap":
                if (map != null) result.success(null);
                else mapWaiters.add(result);
                break;
            case "map#searchRequest":
                result.success(null);
                break;
            case "map#showExpressLocation": {
                Map<String, Object> params = (Map<String, Object>) methodCall.arguments;
                List<Map<String,Object>> locations = (List<Map<String,Object>>) params.get("locations");
                // A missing mapPadding defaults to 0. A missing gesturesEnable also defaults to 0,
                // which disables scroll and zoom further down.
                int mapPadding = params.get("mapPadding") == null ? 0 : (Integer) params.get("mapPadding");
                int gesturesEnable = params.get("gesturesEnable") == null ? 0 : (Integer) params.get("gesturesEnable");

                // A null or empty list adds no markers and leaves the camera where it is, but the
                // gesture, click and adapter settings below still apply.
                if (locations != null && locations.size() > 0) {
                    LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                    ArrayList<LatLng> lls = new ArrayList<>();
                    for (Map<String,Object> m : locations) {
                        // Each entry must carry a double lat, a double lng and an int type; the
                        // unboxing casts require all three keys.
                        double lat = (double) m.get("lat");
                        double lng = (double) m.get("lng");
                        int type = (int) m.get("type");
                        LatLng latLng = new LatLng(lat, lng);
                        lls.add(latLng);
                        // Every location gets a base marker. Types 1 and 2 add a second icon at
                        // the same point; any other type adds nothing more.
                        map.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_marker)));
                        MarkerOptions option= null;
                        if (type == 1) {
                            option = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_home));
                        }
                        else if (type == 2) {
                            option = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_delivery));
                        }
                        if (option != null){
                            // Anchor (0.5, 0) pins the icon's top centre to the point, so the
                            // overlay hangs below it.
                            option.anchor(0.5f, 0);
                            map.addMarker(option);
                        }
                        bounds.include(latLng);
                    }
                    // With two or more points the camera fits them all inside mapPadding pixels of
                    // margin. With one point, whose bounds have no extent, it is centred at zoom
                    // 16 instead.
                    if (locations.size() > 1)
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), mapPadding));
                    else {
                        LatLng latLng = lls.get(0);
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16f).build()));
                    }
                }
                // Only the value 0 changes anything here. Any other value leaves scroll and zoom
                // as they were rather than turning them on.
                if (gesturesEnable == 0) {
                    map.getUiSettings().setScrollGesturesEnabled(false);
                    map.getUiSettings().setZoomGesturesEnabled(false);
                }
                // Marker taps are consumed, so tapping a marker triggers no default marker-click
                // behaviour.
                map.setOnMarkerClickListener(new MarkerClickListener());
                // A new adapter is made on each call and replaces any earlier one.
                map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(binding.getActivity()));
                result.success(null);
                break;
            }
            case "map#showToPm": {
                Map<String, Object> params = (Map<String, Object>) methodCall.arguments;
                // lat and lng are required. address becomes the marker's title.
                double lat = (double) params.get("lat");
                double lng = (double) params.get("lng");
                String address = (String) params.get("address");
                LatLng latLng = new LatLng(lat, lng);
                // Jumps without animation to zoom 15.5 with a bearing of 300 degrees.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(latLng).zoom(15.5f).bearing(300f).build()
                ));
                // Opens the marker's info window straight away. No snippet is set on this marker.
                map.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker))
                                .title(address))
                        .showInfoWindow();
                // 用在气泡中，显示信息
                map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(binding.getActivity()));
                result.success(null);
                break;
            }
            default:
                // Any unknown method name is answered with notImplemented.
                result.notImplemented();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing until both a fix and the map exist.
        if (lastLocation == null || map == null) return;
        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(15.5f).bearing(300f).build();
        // Unlike the channel methods, this animates the camera, using the same zoom 15.5 and
        // bearing 300 as showToPm.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
    }
}
