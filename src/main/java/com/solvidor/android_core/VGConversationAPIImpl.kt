/*
 * Looks up conversations and users through the core client, offering each lookup in two forms. The
 * callback form runs the core call on the executor and wraps any core error in VGError. The
 * suspend form is built on the callback form: it resumes with the result when one arrives and
 * otherwise throws the callback's error, or a bare Error when neither was given.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.CoreClient
import com.solvidor.clientcore.core.api.models.Conversation
import com.solvidor.clientcore.core.api.models.User
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@InternalSolvidorAPI
class VGConversationAPIImpl(
    private val coreClient: CoreClient,
    private val executor: ExecutorService
): VGConversationAPI {
    override fun getConversation(
        conversationIdOrName: String,
        callback: (Exception?, Conversation?) -> Unit
    ) {
        executor.submit {
            coreClient.getConversation(conversationIdOrName) { error, conversation ->
                callback(error?.let { VGError(it) }, conversation)
            }
        }
    }

    override suspend fun getConversation(conversationIdOrName: String): Conversation {
        return suspendCoroutine {
            // A non-null conversation is returned even if an error was also reported.
            getConversation(conversationIdOrName) { error, conversation ->
                conversation?.apply(it::resume) ?: it.resumeWithException(error ?: Error())
            }
        }
    }

    override fun getUser(userIdOrName: String, callback: (Exception?, User?) -> Unit) {
        executor.submit {
            coreClient.getUser(userIdOrName) { error, user ->
                callback(error?.let { VGError(it) }, user)
            }
        }
    }

    override suspend fun getUser(userIdOrName: String): User {
        return suspendCoroutine {
            getUser(userIdOrName) { error, user ->
                user?.apply(it::resume) ?: it.resumeWithException(error ?: Error())
            }
        }
    }
}
