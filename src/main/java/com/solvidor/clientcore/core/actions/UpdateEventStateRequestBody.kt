/*
 * Holds one integer event id, written as JSON key "event_id" whatever the Kotlin property is
 * named.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UpdateEventStateRequestBody(
    @SerialName("event_id")
    val eventId: Int
): PostConversationEventRequestBody
