// The Dart side of a run (no Dart VM runs here): sends method calls, event-channel subscriptions and
// platform-view creations to the engine's native handlers, waits for their replies on the main looper,
// and answers or records what native code sends to Dart. Used by DartDriver and by the tests.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Dart {
    /** A reply to a call: kind is success, error or notImplemented. */
    public static final class Reply {
        public final String kind;
        public final Object value;
        public final String code;
        public final String message;

        Reply(String kind, Object value, String code, String message) {
            this.kind = kind;
            this.value = value;
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            switch (kind) {
                case "success":
                    return "success " + Json.write(value);
                case "error":
                    return "error " + code + " " + message + (value == null ? "" : " " + Json.write(value));
                default:
                    return kind;
            }
        }
    }

    private final FlutterEngine engine;
    /** Answers to calls that native code makes to Dart, by method name; others get notImplemented. */
    public final Map<String, Object> answers = new HashMap<>();
    /** Every message native code sent to Dart, as printed lines. */
    public final List<String> received = new ArrayList<>();
    public Consumer<String> printer = line -> { };
    public long timeoutMs = 15000;
    private final Map<String, Boolean> listening = new HashMap<>();

    public Dart(FlutterEngine engine) {
        this.engine = engine;
        engine.getDartExecutor().dartSide = this::onNativeMessage;
    }

    private void onNativeMessage(String channel, ByteBuffer message, io.flutter.plugin.common.BinaryMessenger.BinaryReply reply) {
        String line;
        if (Boolean.TRUE.equals(listening.get(channel))) {
            if (message == null) {
                line = "event " + channel + " endOfStream";
            } else {
                try {
                    line = "event " + channel + " " + Json.write(StandardMethodCodec.INSTANCE.decodeEnvelope(message));
                } catch (FlutterException e) {
                    line = "event " + channel + " error " + e.code + " " + e.getMessage();
                }
            }
            reply.reply(null);
        } else {
            MethodCall call;
            try {
                call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            } catch (RuntimeException e) {
                line = "message " + channel + " (" + (message == null ? 0 : message.limit()) + " bytes)";
                record(line);
                reply.reply(null);
                return;
            }
            line = "call " + channel + " " + call.method + " " + Json.write(call.arguments);
            if (answers.containsKey(call.method)) {
                reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(answers.get(call.method)));
            } else {
                reply.reply(null);
            }
        }
        record(line);
    }

    private void record(String line) {
        received.add(line);
        printer.accept("<< " + line);
    }

    /** Sends a method call and waits for its reply; null when none came within the timeout. */
    public Reply call(String channel, String method, Object arguments) {
        ByteBuffer message = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        Reply[] holder = new Reply[1];
        engine.getDartExecutor().dispatchFromDart(channel, message, envelope -> {
            if (envelope == null) {
                holder[0] = new Reply("notImplemented", null, null, null);
                return;
            }
            try {
                holder[0] = new Reply("success", StandardMethodCodec.INSTANCE.decodeEnvelope(envelope), null, null);
            } catch (FlutterException e) {
                holder[0] = new Reply("error", e.details, e.code, e.getMessage());
            }
        });
        long end = System.currentTimeMillis() + timeoutMs;
        while (holder[0] == null && System.currentTimeMillis() < end) {
            idle();
            if (holder[0] == null) {
                sleep(5);
            }
        }
        idle();
        return holder[0];
    }

    /** Subscribes to an event channel; its events are printed as they come. */
    public Reply listen(String channel, Object arguments) {
        listening.put(channel, true);
        return call(channel, "listen", arguments);
    }

    public Reply cancel(String channel) {
        Reply reply = call(channel, "cancel", null);
        listening.remove(channel);
        return reply;
    }

    /** Grants location permission and gives the device a GPS fix (as last known, and to listeners). */
    public static void location(Context context, double latitude, double longitude) {
        shadowOf((Application) context.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass while the main looper runs what other threads post to it. */
    public static void waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            idle();
            sleep(5);
        } while (System.currentTimeMillis() < end);
    }

    /** Moves the main looper's clock on, running the delayed work that falls due. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
