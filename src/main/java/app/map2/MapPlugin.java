/*
 * Embeds a native map in Flutter by registering a platform-view factory with the engine's view
 * registry once an activity is attached. The engine binding is saved on engine attach.
 * onAttachedToActivity dereferences it, so engine attach must happen first. The activity binding
 * is swapped on config-change reattach. Each creation request builds the view with the engine
 * messenger and whatever activity binding is held at that moment. A separate method handler
 * answers one platform-version query.
 */
package app.map2;

import android.content.Context;
import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class MapPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Set on engine attach and set back to null on engine detach. The registered factory reads it
     * again each time a view is created.
     */
    public FlutterPluginBinding pluginBinding;
    public ActivityPluginBinding activityBinding;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        pluginBinding = binding;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        // The factory passes the current activity binding to every view it creates.
        pluginBinding.getPlatformViewRegistry()
                .registerViewFactory(
                        "au.com.nexty.sydneytoday/flutter_native_map",
                        new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                            @Override
                            public PlatformView create(Context context, int viewId, Object args) {
                                // A fresh NativeMapViewFactory is built for each request and does
                                // the construction. Because of that, the binding it holds is the
                                // one current when the view is requested, not the one current at
                                // registration.
                                return new NativeMapViewFactory(pluginBinding.getBinaryMessenger(), activityBinding)
                                        .create(context, viewId, args);
                            }
                        }
                );
    }

    /**
     * Nothing is cleared here, so activityBinding keeps the old binding until the reattach
     * callback replaces it.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // The registered factory reads activityBinding, so new views get the new binding.
        activityBinding = binding;
    }

    /**
     * activityBinding is left as it is, so it keeps the last binding after final detach.
     */
    @Override
    public final void onDetachedFromActivity() {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        pluginBinding = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only getPlatformVersion is handled, and it replies "Android " followed by
        // Build.VERSION.RELEASE. Every other method name gets notImplemented.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else {
            result.notImplemented();
        }
    }
}
