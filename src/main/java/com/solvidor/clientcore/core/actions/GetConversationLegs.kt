package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Response containing a page of conversation legs.
 */
@Serializable
class GetConversationLegs(
    val _embedded: ConversationLegsEmbedded,
    val _links: PageNavigationLinks
) : ApiResponse {

    /**
     * Wrapper for embedded conversation leg records.
     * @property legs List of leg records.
     */
    @Serializable
    data class ConversationLegsEmbedded(
        val legs: List<GetLeg>
    )
}
