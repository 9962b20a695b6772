/*
 * Reports changes in the connectivity state of the most recently modified call by comparing it
 * with a cached copy. Each run reads CallState and ignores calls whose leg is Completed. It acts
 * only when the class of the connectivity state differs from the cached one. Reconnecting starts
 * reconnection if autoReconnectMedia is on, Connected after Reconnecting reports recovery, and
 * Disconnected reports a network-change disconnect. The cache is refreshed afterwards, so each
 * transition fires once.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.conversation.LegState
import com.solvidor.clientcore.core.reducers.ConfigReducer
import com.solvidor.clientcore.core.reducers.ConfigState
import com.solvidor.clientcore.core.reducers.call.Call
import com.solvidor.clientcore.core.reducers.call.CallConnectivityState
import com.solvidor.clientcore.core.reducers.call.CallReducer
import com.solvidor.clientcore.core.reducers.call.CallState

internal class CallConnectivityWatcher(
    private val impl: VoiceAPIImpl,
    private val cache: MutableMap<String, Call>,
): () -> Unit {

    override fun invoke() {
        val store = impl.store
        val callState = store.getState(CallReducer::class) as CallState
        val lastModified = callState.lastModified ?: return
        val newCall = callState.calls[lastModified]?.takeUnless { it.legState.value is LegState.Completed }

        // With no cached entry the comparison yields null, which is not true, so the first
        // sighting of a call is never reported and only seeds the cache.
        newCall?.takeIf { call ->
            cache[lastModified]?.run {
                callConnectivityState::class != call.callConnectivityState::class
            } == true
        }?.also {
            when (it.callConnectivityState) {
                is CallConnectivityState.Reconnecting -> {
                    if ((store.getState(ConfigReducer::class) as ConfigState).autoReconnectMedia) {
                        impl._listener?.onCallMediaReconnecting(it.id)
                        impl.handleCallReconnection(
                            store = impl.store,
                            callId = it.id
                        )
                    }
                }
                CallConnectivityState.Connected -> {
                    if (cache[lastModified]?.callConnectivityState is CallConnectivityState.Reconnecting) {
                        impl._listener?.onCallMediaReconnection(it.id)
                    }
                }
                CallConnectivityState.Disconnected -> {
                    impl._listener?.onCallMediaDisconnect(it.id, CallDisconnectReason.networkChange)
                }
                CallConnectivityState.New -> { }
            }
        }
        // A Completed call leaves newCall null, so its last cached state is kept.
        newCall?.also { cache[lastModified] = it.copy() }
    }
}
