// Stand-in for Flutter's embedding: a plugin attached to an engine, with the binding it is given.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    interface FlutterAssets {
        String getAssetFilePathByName(String assetFileName);
    }

    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine engine;

        public FlutterPluginBinding(Context applicationContext, FlutterEngine engine) {
            this.applicationContext = applicationContext;
            this.engine = engine;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return engine.getDartExecutor();
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return engine.platformViewRegistry;
        }

        /** Flutter packs the app's assets under flutter_assets/ in the APK's assets. */
        public FlutterAssets getFlutterAssets() {
            return name -> "flutter_assets/" + name;
        }
    }
}
