/*
 * Delivers remote socket events from the redux store to an application EventListener. onEvent
 * subscribes to RemoteEventReducer state. On each update it reads the buffer for the most recently
 * modified key. When that buffer's local counter differs from the last one delivered for the key,
 * it passes the buffer's local head to invokeEventListener, which maps each event subtype to the
 * matching callback.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.AudioDTMFEvent
import com.solvidor.clientcore.core.actions.AudioEarmuffOffEvent
import com.solvidor.clientcore.core.actions.AudioEarmuffOnEvent
import com.solvidor.clientcore.core.actions.AudioMuteOffEvent
import com.solvidor.clientcore.core.actions.AudioMuteOnEvent
import com.solvidor.clientcore.core.actions.AudioSayEvent
import com.solvidor.clientcore.core.actions.LegStatusUpdateEvent
import com.solvidor.clientcore.core.actions.RTCHangupEvent
import com.solvidor.clientcore.core.actions.RTCTransferEvent
import com.solvidor.clientcore.core.actions.SocketConversationEvent
import com.solvidor.clientcore.core.actions.SocketEvent
import com.solvidor.clientcore.core.reducers.RemoteEventReducer
import com.solvidor.clientcore.core.reducers.RemoteEventState
import com.solvidor.clientcore.core.reducers.utils.EventBuffer
import com.solvidor.clientcore.redux.Store
import com.solvidor.clientcore.redux.StoredSubscription

internal class EventAPIImpl(
    val store: Store,
) : EventAPI {
    /**
     * Event types with no branch are dropped without a callback, and so are events missing a
     * required nested id (the from_user id for leg status, the channel id for transfer).
     */
    private fun invokeEventListener(event: SocketEvent?, listener: EventListener) {
        if (event == null) return
        when (event) {
            is SocketConversationEvent -> listener.onConversationEvent(event.toConversationEvent())
            is AudioSayEvent -> listener.onAudioSay()
            is LegStatusUpdateEvent -> event._embedded?.from_user?.id?.let {
                // Runs only when _embedded.from_user.id is non-null, and that id becomes the third
                // argument.
                listener.onLegStatusUpdate(event.cid, event.body.leg_id, it, event.body.status)
            }
            is AudioMuteOnEvent -> listener.onAudioMuteUpdate(event.cid, event.body.rtc_id, true)
            is AudioMuteOffEvent -> listener.onAudioMuteUpdate(event.cid, event.body.rtc_id, false)
            is AudioEarmuffOnEvent -> listener.onAudioEarmuffUpdate(event.cid, event.body.rtc_id, true)
            is AudioEarmuffOffEvent -> listener.onAudioEarmuffUpdate(event.cid, event.body.rtc_id, false)
            is AudioDTMFEvent -> listener.onAudioDTMFUpdate(event.cid, event.body.channel.id, event.body.digit)
            is RTCHangupEvent -> listener.onRTCHangup(event.cid, event.body.channel.id, event.body)
            is RTCTransferEvent -> event.body.channel.id?.let { listener.onRTCTransfer(event.cid, it) }
            else -> {}
        }
    }

    override fun onEvent(listener: EventListener) {
        // eventCounters is created in this block and captured by the StoredSubscription, so its
        // entries persist across every invocation of that subscription.
        store.subscribe(RemoteEventReducer::class) {
            // Last delivered buffer counter per modified key
            val eventCounters = mutableMapOf<String, Int>()
            StoredSubscription {
                val audioState = store.getState(RemoteEventReducer::class) as RemoteEventState
                // When lastModified is null, nothing is delivered for this update.
                audioState.lastModified?.also { leg ->
                    @Suppress("UNCHECKED_CAST")
                    val buffer = audioState.buffers[leg] as EventBuffer<SocketEvent>?
                    buffer?.takeIf { eventCounters[leg] != it.localCounter }?.let {
                        // Example: no counter is stored yet for leg "a" and the buffer's counter
                        // is 1, so the head is delivered. A later update with the counter still at
                        // 1 delivers nothing.
                        invokeEventListener(it.localHead, listener)
                        eventCounters[leg] = it.localCounter
                    }
                }
            }
        }
    }
}
