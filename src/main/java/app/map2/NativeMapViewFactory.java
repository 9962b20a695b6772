/*
 * Platform-view factory that keeps a messenger and an activity binding. For each requested view it
 * casts the creation arguments to a map and builds a NativeMapView from them and its stored
 * fields.
 */
package app.map2;

import android.content.Context;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public final class NativeMapViewFactory extends PlatformViewFactory {

    public final BinaryMessenger messenger;
    public final ActivityPluginBinding binding;

    public NativeMapViewFactory(BinaryMessenger messenger, ActivityPluginBinding binding) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final PlatformView create(Context context, int id, Object o) {
        // The arguments arrive decoded by the standard codec. The cast expects a map, and the view
        // then reads its "platform" key.
        Map<String, Object> args = (Map<String, Object>) o;
        return new NativeMapView(context, messenger, id, args, binding);
    }
}
