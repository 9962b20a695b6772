// Stand-in for Flutter's embedding: the engine's BinaryMessenger. Native handlers are kept by channel;
// what native code sends goes to the Dart side of the run (see host.DartDriver), on the main looper.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    /** The Dart side: receives every message that native code sends on a channel. */
    public interface DartSide {
        void onMessage(String channel, ByteBuffer message, BinaryReply reply);
    }

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile DartSide dartSide;

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        mainHandler.post(() -> {
            DartSide side = dartSide;
            if (side != null) {
                side.onMessage(channel, message, callback == null ? reply -> { } : callback);
            } else if (callback != null) {
                callback.reply(null);
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A message from Dart to the native handler of channel; a channel without handler answers null. */
    public void dispatchFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        if (message != null) {
            message.rewind();
        }
        handler.onMessage(message, reply);
    }
}
