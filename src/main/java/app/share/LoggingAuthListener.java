/*
 * Wraps a caller's auth listener. On each callback it first puts that listener back on the error
 * parser, then forwards the call. On success it also submits a log event carrying the platform's
 * stored user id and platform info.
 */
package app.share;

import app.events.LogEvent;
import app.logging.Logger2;
import app.sync.EventLogger;

import com.mob.tools.utils.Hashon;

public final class LoggingAuthListener implements PlatformActionListener {
    public final ErrorParser parser;
    public final PlatformActionListener listener;

    public LoggingAuthListener(ErrorParser parser, PlatformActionListener listener) {
        this.parser = parser;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Platform platform) {
        parser.listener = listener;
        if (listener != null) {
            listener.onComplete(platform);
        }
        LogEvent event = new LogEvent();
        event.eventType = -1;
        event.userId = platform.store.getUserId();
        // The extra JSON is built from a null map, so the event carries no extra fields.
        event.extraJson = new Hashon().fromHashMap(null);
        event.platformInfo = ErrorParser.getPlatformInfo(platform);
        EventLogger manager = EventLogger.getInstance();
        // The event is dropped silently when no event logger instance exists.
        if (manager != null) {
            manager.submit(event);
        }
    }

    @Override
    public final void onError(int code, Throwable error, Platform platform) {
        Logger2.getInstance().warn(error);
        parser.listener = listener;
        if (listener != null) {
            listener.onError(code, error, platform);
        }
    }
}
