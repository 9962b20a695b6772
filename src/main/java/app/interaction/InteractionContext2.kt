/*
 * Holds an interaction's view id, action type and creation time in nanoseconds; toString prints it
 * under the name InternalInteractionContext.
 */
package app.interaction

import app.actions.ActionType

/**
 * Internal class for Interaction Context.
 */
internal data class InteractionContext2(
    val viewId: String,
    val actionType: ActionType,
    val eventCreatedAtNanos: Long
) {
    override fun toString(): String {
        return "InternalInteractionContext(viewId=$viewId, actionType=$actionType, " +
            "eventCreatedAtNanos=$eventCreatedAtNanos)"
    }
}
