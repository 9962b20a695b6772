/*
 * Wraps a raw JsonObject as a conversation event request body that is sent as the bare object.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = CSConversationEventJsonBodySerializer::class)
data class CSConversationEventJsonBody(val jsonObject: JsonObject) : PostConversationEventRequestBody
