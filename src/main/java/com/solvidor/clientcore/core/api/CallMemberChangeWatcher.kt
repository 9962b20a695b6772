/*
 * Compares the latest call snapshot with the cached one and forwards member or media changes to
 * VoiceAPIImpl.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.reducers.call.Call
import com.solvidor.clientcore.core.reducers.call.CallReducer
import com.solvidor.clientcore.core.reducers.call.CallState

/**
 * Notifies member and media changes of the last modified call
 */
internal class CallMemberChangeWatcher(
    private val impl: VoiceAPIImpl,
    private val cache: MutableMap<String, Call>
): () -> Unit {

    override fun invoke() {
        val callState = impl.store.getState(CallReducer::class) as CallState
        val lastModified = callState.lastModified ?: return
        val newCall = callState.calls[lastModified] ?: return
        val oldCall = cache[lastModified]
        // The cache is written before the comparison, using oldCall read just above, so a call
        // seen for the first time only seeds the cache and triggers no callback.
        cache[newCall.id] = newCall.copy()

        oldCall?.also {
            if (newCall.memberState != oldCall.memberState) {
                impl.onCallMemberChange(newCall)
            }
            // Media counts only once a local description exists or the call is reconnecting, and
            // then only if local media or leg state changed.
            if ((newCall.localMedia.localDescription != null || newCall.isReconnect()) &&
                (newCall.localMedia != oldCall.localMedia || newCall.legState != oldCall.legState)) {
                impl.onCallMediaChange(newCall)
            }
        }
    }
}
