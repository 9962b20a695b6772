/*
 * Turns conversation and user lookups into request actions on the store. Each request carries an
 * ActionMeta whose handler receives the outcome and answers the caller. Every branch passes either
 * an error with a null value, or a null error with a value. Exceptions are converted to
 * SolvidorError before they reach the caller.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.GetConversation
import com.solvidor.clientcore.core.actions.GetConversationRequest
import com.solvidor.clientcore.core.actions.GetUser
import com.solvidor.clientcore.core.actions.GetUserRequest
import com.solvidor.clientcore.core.api.errors.SolvidorError
import com.solvidor.clientcore.core.api.errors.UnexpectedNullValue
import com.solvidor.clientcore.core.api.errors.toSolvidorError
import com.solvidor.clientcore.core.api.models.Conversation
import com.solvidor.clientcore.core.api.models.User
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta
import com.solvidor.clientcore.redux.Store

interface ConversationAPI {
    fun getConversation(conversationIdOrName: String, callback: (SolvidorError?, Conversation?) -> Unit)
    fun getUser(userIdOrName: String, callback: (SolvidorError?, User?) -> Unit)
}

class ConversationAPIImpl(val store: Store) : ConversationAPI {
    override fun getConversation(conversationIdOrName: String, callback: (SolvidorError?, Conversation?) -> Unit) {
        // A GetConversation reply is wrapped in a Conversation. An Exception is converted with
        // toSolvidorError. Any other result, including null, is reported as UnexpectedNullValue.
        store.dispatch(Action(GetConversationRequest(conversationIdOrName), ActionMeta { result ->
            when (result) {
                is GetConversation -> callback(null, Conversation(result))
                is Exception -> callback(result.toSolvidorError(), null)
                else -> callback(UnexpectedNullValue().toSolvidorError(), null)
            }
        }))
    }

    override fun getUser(userIdOrName: String, callback: (SolvidorError?, User?) -> Unit) {
        // Same shape as getConversation, except that a GetUser reply is turned into a User by
        // toUser.
        store.dispatch(Action(GetUserRequest(userIdOrName), ActionMeta { result ->
            when (result) {
                is GetUser -> callback(null, result.toUser())
                is Exception -> callback(result.toSolvidorError(), null)
                else -> callback(UnexpectedNullValue().toSolvidorError(), null)
            }
        }))
    }
}
