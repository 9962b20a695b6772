/*
 * Models a call leg, built from a GetLeg response through the companion invoke.
 */
package com.solvidor.clientcore.core.api.models

import com.solvidor.clientcore.core.actions.GetLeg

data class Leg(
    val id: String,
    val type: String,
    val direction: String,
    val conversationId: String,
    val status: String,
    val startTime: String,
    val endTime: String,
    val from: ChannelFromTo,
    val to: ChannelFromTo,
    val mediaState: MediaState?
) {
    companion object {
        /**
         * Arguments are positional, so their order must track the constructor; snake_case response
         * fields land in camelCase properties.
         */
        internal operator fun invoke(response: GetLeg) = Leg(
            response.id, response.type, response.direction, response.conversation_id,
            response.status, response.start_time, response.end_time,
            response.from, response.to, response.media_state
        )
    }
}
