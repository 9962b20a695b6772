// Stand-in for the camera_android pub plugin's ImageStreamReader (plugin source, not served).
package io.flutter.plugins.camera.media;

public class ImageStreamReader {
    public static void a(io.flutter.plugin.common.EventChannel.EventSink sink, java.util.HashMap<?, ?> image) {}

    public static void b(io.flutter.plugin.common.EventChannel.EventSink sink, IllegalStateException error) {}
}
