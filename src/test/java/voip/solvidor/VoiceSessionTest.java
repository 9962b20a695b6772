package voip.solvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import host.Dart;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceSessionTest {
    @Test
    public void createSessionWithAGoodTokenOpensASession() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            assertEquals("success", run.session().kind);
            assertTrue(run.logged("socket connect alice -> session:success"));
            assertEquals(1, ((Number) run.state().get("sessions")).intValue());
            assertEquals("You already have an active session.", run.session().message);
        }
    }

    @Test
    public void createSessionWithABadTokenIsRefused() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            Dart.Reply reply = run.call("createSession", Map.of("token", VoiceRun.FORGED, "region", "EU"));
            assertEquals("CREATE_SESSION_FAILED", reply.code);
            assertEquals("You provided an invalid token. Please provide a valid token.", reply.message);
            assertEquals(0, ((Number) run.state().get("sessions")).intValue());
        }
    }

    @Test
    public void registerVoipTokenRegistersTheDeviceOnlyWithASession() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            assertEquals("REGISTER_FAILED", run.call("registerVoipToken", Map.of("token", "fcm-1")).code);
            run.session();
            Dart.Reply reply = run.call("registerVoipToken", Map.of("token", "fcm-1"));
            assertEquals("success", reply.kind);
            Map<?, ?> device = (Map<?, ?>) ((Map<?, ?>) run.state().get("devices")).get(reply.value);
            assertEquals("fcm-1", device.get("push"));
            assertEquals("INVALID_ARGS", run.call("registerVoipToken", Map.of()).code);
        }
    }

    @Test
    public void unregisterVoipDeviceRemovesTheRegisteredDevice() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            Object deviceId = run.call("registerVoipToken", Map.of("token", "fcm-1")).value;
            assertEquals("success", run.call("unregisterVoipDevice", Map.of("deviceId", deviceId)).kind);
            assertTrue(((Map<?, ?>) run.state().get("devices")).isEmpty());
            assertEquals("UNREGISTER_FAILED", run.call("unregisterVoipDevice", Map.of("deviceId", deviceId)).code);
        }
    }

    @Test
    public void deleteSessionLogsOutOnce() throws Exception {
        try (VoiceRun run = new VoiceRun()) {
            run.session();
            assertEquals("success", run.call("deleteSession", null).kind);
            assertTrue(run.logged("session:logout"));
            assertEquals(0, ((Number) run.state().get("sessions")).intValue());
            assertEquals("DELETE_SESSION_FAILED", run.call("deleteSession", null).code);
            assertEquals("success", run.session().kind);
        }
    }

    @Test
    public void aSavedPushTokenIsRegisteredAgainOnAttach() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("solvidor_voice", Context.MODE_PRIVATE)
                .edit().putString("fcm_token", "fcm-saved").commit();
        try (VoiceRun run = new VoiceRun()) {
            // No session exists yet at attach, so the server refuses it and the plugin ignores that.
            assertTrue(run.until(() -> run.logged("PUT /v0.3/devices/") && run.logged("-> 401")));
        }
    }
}
