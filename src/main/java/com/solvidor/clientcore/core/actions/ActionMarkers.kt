package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.redux.Actionable

/** A decoded HTTP reply, dispatched as an action. */
interface ApiResponse : Actionable

/** The body of a conversation-service event. */
interface CSEvent

/** An action for the media middleware about one leg. */
interface MediaEvent : Actionable {
    val id: String
}

/** A socket event that is also a conversation event the app sees. */
sealed interface SocketConversationEvent : SocketEvent {
    fun toConversationEvent(): ConversationEvent
}

/** Commands for the socket middleware. */
sealed interface SocketActions : Actionable

/** Closes the socket. */
data class SocketDisconnect(val reason: String = "") : SocketActions

/** Ends the session on the server; it answers with session:logged-out. */
object SessionLogout : SocketEmitAction {
    override fun eventName() = "session:logout"
}
