package voip.solvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import host.Dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    /** alice's member in the server's state, by the order the calls were made. */
    private static Map<?, ?> member(VoiceRun run, int index) throws Exception {
        return (Map<?, ?>) ((List<?>) run.state().get("members")).get(index);
    }

    /** A session and a call to alice by push, answered. */
    private static Object answered(VoiceRun run) throws Exception {
        run.session();
        Map<?, ?> invite = run.invite("push");
        run.call("processPushPayload", Map.of("payload", invite.get("data")));
        assertTrue(run.incoming(invite.get("callId")));
        assertEquals(invite.get("callId"), run.call("answerCall", null).value);
        return invite.get("callId");
    }

    @Test
    public void processPushPayloadRaisesOnIncomingCallOnlyForACallPush() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            Map<?, ?> invite = run.invite("push");
            assertEquals("success", run.call("processPushPayload", Map.of("payload", invite.get("data"))).kind);
            assertTrue(run.incoming(invite.get("callId")));
            assertTrue(run.logged("GET /v0.3/conversations/"));
            run.call("processPushPayload", Map.of("payload", Map.of("nexmo", "{\"event_type\":\"message\"}")));
            String noChannelId = ((Map<?, ?>) invite.get("data")).get("nexmo").toString()
                    .replace("\"id\":\"" + invite.get("callId") + "\",", "");
            assertEquals("success", run.call("processPushPayload", Map.of("payload", Map.of("nexmo", noChannelId))).kind);
            assertEquals(1, run.dart.received.stream().filter(l -> l.contains("onIncomingCall")).count());
        }
    }

    @Test
    public void aSocketInviteRaisesOnIncomingCall() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            assertTrue(run.incoming(run.invite("socket").get("callId")));
        }
    }

    @Test
    public void tryProcessPendingPushTakesAPushSavedWithin60Seconds() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            Map<?, ?> invite = run.invite("push");
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("solvidor_voice", Context.MODE_PRIVATE);
            prefs.edit().putString("pending_push", invite.get("data").toString())
                    .putLong("pending_push_time", System.currentTimeMillis() - 45_000).commit();
            run.dart.answers.put("getVoipJwt", Map.of("jwt", VoiceRun.ALICE));
            assertEquals("success", run.call("tryProcessPendingPush", null).kind);
            assertTrue(run.incoming(invite.get("callId")));
            assertNull(prefs.getString("pending_push", null));
        }
    }

    @Test
    public void tryProcessPendingPushDropsAPushSaved61SecondsAgo() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            Map<?, ?> invite = run.invite("push");
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("solvidor_voice", Context.MODE_PRIVATE);
            prefs.edit().putString("pending_push", invite.get("data").toString())
                    .putLong("pending_push_time", System.currentTimeMillis() - 61_000).commit();
            assertEquals("success", run.call("tryProcessPendingPush", null).kind);
            assertNull(prefs.getString("pending_push", null));
            assertFalse(run.dart.received.stream().anyMatch(l -> l.contains("getVoipJwt") || l.contains("onIncomingCall")));
        }
    }

    @Test
    public void answerCallJoinsTheCall() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            answered(run);
            assertEquals("JOINED", member(run, 0).get("state"));
            assertTrue(run.logged("/answer -> 200"));
        }
    }

    @Test
    public void answerCallBeforeTheInviteAnswersItWhenItComes() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            Object[] callId = new Object[1];
            Thread caller = new Thread(() -> {
                try {
                    Thread.sleep(300);
                    callId[0] = run.invite("socket").get("callId");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            caller.start();
            assertEquals("success", run.call("answerCall", null).kind);
            caller.join();
            assertEquals("JOINED", member(run, 0).get("state"));
        }
    }

    /** Replies that a method call gets, as "success <value>" or "error <code>". */
    private static MethodChannel.Result into(List<String> replies) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                replies.add("success " + value);
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add("error " + code);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        };
    }

    @Test
    public void rejectCallLeavesTheInvitedCall() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            assertTrue(run.incoming(run.invite("socket").get("callId")));
            assertEquals("success", run.call("rejectCall", null).kind);
            assertEquals("LEFT", member(run, 0).get("state"));
            assertTrue(run.until(() -> run.logged("rtc:hangup")));

            SolvidorVoicePlugin plugin = SolvidorVoicePlugin.Companion.getActiveInstance();
            List<String> first = new ArrayList<>();
            List<String> second = new ArrayList<>();
            plugin.onMethodCall(new MethodCall("answerCall", null), into(first));
            plugin.onMethodCall(new MethodCall("answerCall", null), into(second));
            assertEquals(List.of("success null"), first);
            Dart.advance(10_000);
            assertEquals(List.of("error NO_PENDING_CALL"), second);
        }
    }

    @Test
    public void endCallHangsUpTheAnsweredCall() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            answered(run);
            assertEquals("success", run.call("endCall", null).kind);
            assertEquals("LEFT", member(run, 0).get("state"));
        }
    }

    @Test
    public void disableAndEnableAudioMuteAndUnmuteTheLeg() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            answered(run);
            assertEquals("success", run.call("disableAudio", null).kind);
            assertTrue(run.until(() -> run.logged("audio:mute:on")));
            assertEquals(true, member(run, 0).get("muted"));
            assertEquals("success", run.call("enableAudio", null).kind);
            assertTrue(run.until(() -> run.logged("audio:mute:off")));
            assertEquals(false, member(run, 0).get("muted"));
        }
    }

    @Test
    public void solvidorDisplayCallDoneAnswersSuccess() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            assertEquals("success", run.call("solvidorDisplayCallDone", null).kind);
        }
    }
}
