/*
 * Runnable that, when run, performs one call-control action of VGVoiceAPIImpl for a stored key and
 * passes the Function1 callback through to the handler. kind is set once in the constructor and
 * selects the action, so one class covers answer, reject, mute, unmute, reconnect and the
 * noise-suppression and earmuff toggles.
 */
package com.solvidor.voice.api;

import kotlin.jvm.functions.Function1;

public final class VoiceTaskRunnable implements Runnable {
    public final int kind;
    public final VGVoiceAPIImpl api;
    public final String key;
    public final Function1 callback;

    public VoiceTaskRunnable(VGVoiceAPIImpl api, String key, Function1 callback, int kind) {
        this.kind = kind;
        this.api = api;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kinds 0 to 7 each select one handler. Any other int, negative ones included, runs
        // runDisableEarmuff, so an unexpected kind disables earmuff instead of failing.
        switch (kind) {
            case 0:
                VGVoiceAPIImpl.runMute(api, key, callback);
                break;
            case 1:
                VGVoiceAPIImpl.runAnswer(api, key, callback);
                break;
            case 2:
                VGVoiceAPIImpl.runUnmute(api, key, callback);
                break;
            case 3:
                VGVoiceAPIImpl.runReconnectCall(api, key, callback);
                break;
            case 4:
                VGVoiceAPIImpl.runEnableNoiseSuppression(api, key, callback);
                break;
            case 5:
                VGVoiceAPIImpl.runReject(api, key, callback);
                break;
            case 6:
                VGVoiceAPIImpl.runDisableNoiseSuppression(api, key, callback);
                break;
            case 7:
                VGVoiceAPIImpl.runEnableEarmuff(api, key, callback);
                break;
            default:
                VGVoiceAPIImpl.runDisableEarmuff(api, key, callback);
                break;
        }
    }
}
