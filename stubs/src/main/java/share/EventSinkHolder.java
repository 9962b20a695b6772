// Stand-in for the share plugin's sink holder (renamed; the plugin class is not in the first commit):
// holds the sink that EventStreamHandler stores for other code to emit into.
package share;

import io.flutter.plugin.common.EventChannel;

public final class EventSinkHolder {
    public EventChannel.EventSink sink;
}
