/*
 * Wraps a decoded member-invited event and exposes the call id, a text description of the caller
 * and the channel type. Construction fails with the error made from NoCallFound when the channel
 * has no id. The caller text is rebuilt from the event on every read.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.PushMemberInvitedEvent
import com.solvidor.clientcore.core.api.errors.NoCallFound
import com.solvidor.clientcore.core.api.errors.toSolvidorError
import com.solvidor.clientcore.core.conversation.AppChannelEndpoint
import com.solvidor.clientcore.core.conversation.PhoneChannelEndpoint
import com.solvidor.clientcore.core.conversation.SipChannelEndpoint
import com.solvidor.clientcore.core.conversation.VoiceChannelType
import com.solvidor.clientcore.core.conversation.WebSocketChannelEndpoint

class PushInvite(internal val event: PushMemberInvitedEvent) {
    val callID: String =
        event.body.channel.id ?: throw NoCallFound().toSolvidorError()

    val from: String
        get() = when (val callEndpoint = event.body.channel.from) {
            is AppChannelEndpoint -> callEndpoint.user
            is PhoneChannelEndpoint -> callEndpoint.number
            is SipChannelEndpoint -> callEndpoint.uri + ":" + callEndpoint.username
            is WebSocketChannelEndpoint -> callEndpoint.uri
            else -> "unknown"
        }

    /**
     * Falls back to phone when the channel has no from endpoint.
     */
    val type: VoiceChannelType = event.body.channel.from?.type ?: VoiceChannelType.phone
}
