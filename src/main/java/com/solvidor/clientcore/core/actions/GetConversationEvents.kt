/*
 * Models one page of conversation events with navigation links; neither field has a default, so
 * decoding fails when either key is missing.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal class GetConversationEvents (
    val _embedded: ConversationEventsEmbedded,
    val _links: PageNavigationLinks,
): ApiResponse {
    /**
     * Each event is decoded by CSConversationEventsSerializer.
     */
    @Serializable
    data class ConversationEventsEmbedded(
        val events: List<@Serializable(with = CSConversationEventsSerializer::class) CSConversationEvent>,
    )
}
