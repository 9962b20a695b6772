package com.solvidor.clientcore.core.api.models

import com.solvidor.clientcore.core.actions.GetConversation

/**
 * Represents a Conversation object.
 *
 * @property id The unique identifier for the conversation.
 * @property name The name of the conversation.
 * @property timestamp The timestamp information for the conversation.
 * @property memberId The member identifier associated with the conversation.
 * @property memberState The state of the member.
 * @property displayName The display name associated with the conversation.
 * @property imageUrl The URL of the image associated with the conversation.
 * @property state The state of the conversation.
 * @property properties Optional properties containing additional settings for the conversation.
 */
data class Conversation(
    val id: String,
    val name: String,
    val timestamp: ConversationTimestamp,
    val memberId: String? = null,
    val memberState: MemberState? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val state: ConversationState? = null,
    val properties: Properties? = null
) {
    /**
     * Represents optional properties for a conversation.
     *
     * @property ttl The time-to-live for the conversation.
     * @property customSortKey A custom sort key for the conversation.
     * @property customData Custom data associated with the conversation.
     */
    data class Properties(
        val ttl: Int? = null,
        val customSortKey: String? = null,
        val customData: String? = null,
    )

    /**
     * The operator invoke lets code in this module build a Conversation from a GetConversation
     * response with constructor syntax, as Conversation(response); being internal, it stays out of
     * the public API.
     */
    companion object {
        /**
         * memberId and memberState stay null when the response has no embedded member, and
         * properties stays null when the response carries none; display_name and image_url fill
         * the camel-case fields.
         */
        internal operator fun invoke(response: GetConversation) =  Conversation(
            id = response.id,
            name = response.name,
            timestamp = response.timestamp,
            memberId = response._embedded?.member?.id,
            memberState = response._embedded?.member?.state,
            displayName = response.display_name,
            imageUrl = response.image_url,
            state = response.state,
            properties = response.properties?.toConversationProperties()
        )
    }
}
