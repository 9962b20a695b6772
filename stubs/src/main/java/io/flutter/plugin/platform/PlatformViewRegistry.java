// Stand-in for Flutter's embedding: view factories by view type, and the views created from them.
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    public final Map<Integer, PlatformView> views = new HashMap<>();

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        // Flutter keeps the first factory of a view type and refuses the others.
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** What the engine does when Dart creates a view: params are encoded as Dart would send them. */
    public PlatformView createView(Context context, String viewTypeId, int viewId, Object params) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewTypeId);
        }
        Object args = null;
        if (params != null && factory.getCreateArgsCodec() != null) {
            ByteBuffer encoded = factory.getCreateArgsCodec().encodeMessage(params);
            args = factory.getCreateArgsCodec().decodeMessage(encoded);
        }
        PlatformView view = factory.create(context, viewId, args);
        views.put(viewId, view);
        return view;
    }
}
