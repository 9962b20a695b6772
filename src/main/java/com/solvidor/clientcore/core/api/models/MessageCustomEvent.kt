package com.solvidor.clientcore.core.api.models

/**
 * Represents a custom Message event.
 */
data class MessageCustomEvent(
    /**
     * The time message is sent.
     */
    override val timestamp: String,

    /**
     * CONVERSATION_ID of the conversation.
     */
    override val conversationId: String,

    /**
     * The event ID within a conversation.
     */
    override val id: Int,

    /**
     * Information about the user that has sent the event.
     */
    override val from: From,

    /**
     * The object containing the custom data sent to the member.
     */
    val body: Body,

    /**
     * The statuses of the event in the conversation members.
     */
    override val memberStatuses: Map<String, EventState>? = null,
) : MessageEvent {

    /**
     * Represents the body of a Message event.
     * @param customData The custom data (stringified JSON) sent attached to a message event.
     * @param deleted The deletion data of a Message event.
     */
    data class Body(
        val customData: String,
        override val deleted: String? = null
    ) : MessageEvent.Body
}
