/*
 * Connects a Flutter event stream to a shared EventSinkHolder: when a listener attaches, its sink
 * is stored in holder.sink, and each callback also logs.
 */
package share;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;

public final class EventStreamHandler implements EventChannel.StreamHandler {
    public final EventSinkHolder holder;

    public EventStreamHandler(EventSinkHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancel(Object args) {
        Log.e("WWW", " onCancel  Object " + args);
    }

    @Override
    public final void onListen(Object args, EventChannel.EventSink eventSink) {
        // A null sink leaves holder.sink as it was; onCancel only logs, so a cancelled stream's
        // sink also stays stored.
        if (eventSink != null) {
            holder.sink = eventSink;
            Log.e("WWW", "onListen ===> outerEventSink " + holder.sink);
        } else {
            Log.e("WWW", "onListen ===> eventSink is null ");
        }

    }
}
