package voip.solvidor;

import com.joyfun.umalltoday.MainActivity;

import host.Dart;
import host.Json;
import host.VoiceServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The voice server stand-in, MainActivity and the Dart side, as a run joins them. */
final class VoiceRun implements AutoCloseable {
    static final String CHANNEL = "com.example.solvidor_voice/methods";
    static final String ALICE = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhbGljZSIsImV4cCI6NDEwMjQ0NDgwMH0.1b-rPCny-0nPhOjggQfAKlGWAJ8x-SfnbnXZuHNrIss";
    static final String FORGED = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhbGljZSIsImV4cCI6NDEwMjQ0NDgwMH0.fPw0KZ8fXdhrDdnu63iJGI8SoRas3g-yuFFl-qnhfIY";

    final VoiceServer server;
    final MainActivity activity;
    final Dart dart;

    VoiceRun() throws Exception {
        server = new VoiceServer(line -> { });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine());
        dart.timeoutMs = 15000;
    }

    Dart.Reply call(String method, Object arguments) {
        return dart.call(CHANNEL, method, arguments);
    }

    Dart.Reply session() {
        return call("createSession", Map.of("token", ALICE));
    }

    /** Has the server call alice; returns its reply (callId, and data for a push). */
    Map<?, ?> invite(String by) throws Exception {
        return (Map<?, ?>) Json.read(server.request("POST", "/test/invite", "{\"to\":\"alice\",\"by\":\"" + by + "\"}"));
    }

    /** The server's own record of sessions, devices and members. */
    Map<?, ?> state() throws Exception {
        return (Map<?, ?>) Json.read(server.request("GET", "/test/state", null));
    }

    boolean logged(String text) {
        return server.log.stream().anyMatch(line -> line.contains(text));
    }

    boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Dart.waitFor(20);
        }
        return condition.getAsBoolean();
    }

    boolean incoming(Object callId) {
        return until(() -> dart.received.contains("call " + CHANNEL + " onIncomingCall \"" + callId + "\""));
    }

    @Override
    public void close() {
        server.stop();
    }
}
