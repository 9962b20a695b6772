/*
 * Completes a voice-session call when run, for example after ErrorPoster posts it to a Handler, by
 * updating fields on SolvidorVoicePlugin and answering the MethodChannel.Result once on every
 * path. The session-deletion branch replies with an error if there is one and clears state only on
 * success. The reject and hangup branches clear the call ids in any case and reply with success,
 * only logging a failure.
 */
package voip.solvidor;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import util.HashCodeKt;

public final class SessionResultRunnable implements Runnable {
    // 0 finishes a reject, 1 a hangup, anything else a session deletion
    public final int kind;
    public final SolvidorVoicePlugin plugin;
    public final Exception error;
    public final MethodChannel.Result result;

    public SessionResultRunnable(SolvidorVoicePlugin plugin, Exception error, MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.error = error;
        this.result = result;
    }

    /**
     * Sets kind to 2, which run handles in its default, session-deletion branch.
     */
    public SessionResultRunnable(Exception error, MethodChannel.Result result, SolvidorVoicePlugin plugin) {
        this.kind = 2;
        this.plugin = plugin;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void run() {
        SolvidorVoicePlugin plugin = this.plugin;
        Exception error = this.error;
        MethodChannel.Result result = this.result;
        switch (kind) {
            default:
                if (error != null) {
                    // On failure the plugin fields stay as they were, and Flutter gets the error
                    // code with the exception message.
                    result.error("DELETE_SESSION_ERROR", error.getMessage(), null);
                } else {
                    plugin.inviteId = null;
                    plugin.pendingAnswerResult = null;
                    plugin.answering = false;
                    plugin.engineReady = false;
                    Log.d("SolvidorVoice", "Session deleted");
                    result.success(null);
                }
                return;
            case 0:
                // The ids are cleared before the error check, so the plugin forgets the call even
                // when the reject failed; the hangup branch below does the same.
                plugin.inviteId = null;
                plugin.activeCallId = null;
                if (error != null) {
                    HashCodeKt.logError(error, new StringBuilder("reject failed: "), "SolvidorVoice");
                }

                result.success(null);
                return;
            case 1:
                plugin.inviteId = null;
                plugin.activeCallId = null;
                if (error != null) {
                    HashCodeKt.logError(error, new StringBuilder("hangup failed: "), "SolvidorVoice");
                }

                result.success(null);
                return;
        }
    }

}
