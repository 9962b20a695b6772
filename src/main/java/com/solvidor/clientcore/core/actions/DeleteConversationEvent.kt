/*
 * An empty response type that serializes with no fields.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class DeleteConversationEvent: ApiResponse
