/*
 * Holds one page of conversation members, with the members list nested under _embedded and the
 * page navigation links under _links.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class GetConversationMembers(
    val _embedded: ConversationMembersEmbedded,
    val _links: PageNavigationLinks
): ApiResponse{

    @Serializable
    data class ConversationMembersEmbedded(
        val members: List<GetMember>
    )
}
