package com.solvidor.clientcore.core.actions

import my.i_2

/**
 * Response containing a page of conversation legs.
 */
@i_2
class GetConversationLegs(
    val _embedded: ConversationLegsEmbedded,
    val _links: PageNavigationLinks
) : ApiResponse {

    /**
     * Wrapper for embedded conversation leg records.
     * @property legs List of leg records.
     */
    @i_2
    data class ConversationLegsEmbedded(
        val legs: List<GetLeg>
    )
}
