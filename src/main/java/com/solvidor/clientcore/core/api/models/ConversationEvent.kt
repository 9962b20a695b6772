package com.solvidor.clientcore.core.api.models

import com.solvidor.clientcore.core.actions.Embedded

/** An event in a conversation, as the app sees it. */
interface ConversationEvent {
    val timestamp: String
    val conversationId: String
    val from: From
}

/** An event the server keeps, numbered within its conversation. */
interface PersistentConversationEvent : ConversationEvent {
    val id: Int
}

/** A message event with the delivery state of each member. */
interface MessageEvent : PersistentConversationEvent {
    val memberStatuses: Map<String, EventState>?

    interface Body {
        val deleted: String?
    }
}

/** Who sent an event. */
interface From {
    companion object {
        /** The sender named in an event's embedded info, or the system when none is named. */
        operator fun invoke(embedded: Embedded?): From {
            val user = embedded?.from_user ?: return System
            return EmbeddedInfo(embedded.from_member?.id, user.toUser())
        }
    }

    /** An event that names no sender. */
    object System : From
}

data class EventStateBody(val eventId: Int)

enum class EventStateType { SEEN, DELIVERED, SUBMITTED, REJECTED, UNDELIVERABLE, NONE }

/** One page of a listing, with the cursors to the pages around it. */
interface Page {
    val previousCursor: String?
    val nextCursor: String?
}

enum class PresentingOrder { asc, desc }

enum class OrderBy {
    CREATED, CUSTOM_SORT_KEY;

    override fun toString() = name.lowercase()
}

data class GetCallLegsParameters(
    val order: PresentingOrder? = null,
    val pageSize: Int? = null,
    val cursor: String? = null
)

data class MessageVCardEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
) : MessageEvent {
    data class Body(val url: String, override val deleted: String? = null) : MessageEvent.Body
}

data class MessageVideoEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
) : MessageEvent {
    data class Body(val url: String, override val deleted: String? = null) : MessageEvent.Body
}
