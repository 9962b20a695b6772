package com.solvidor.clientcore.core.api.models

/**
 * Describes the state of a conversation which may be active, inactive, or deleted
 */
enum class ConversationState {
    /**
     * Description: The conversation is active.
     */
    ACTIVE,

    /**
     * Description: The conversation is inactive.
     */
    INACTIVE,

    /**
     * Description: The conversation has been deleted.
     */
    DELETED
}
