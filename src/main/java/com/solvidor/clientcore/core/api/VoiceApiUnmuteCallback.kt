/*
 * Works as a continuation for an earlier step's result: an Exception is passed to the caller's
 * callback as a SolvidorError and stops there, while any other value, null included, dispatches a
 * LegUnmuteRequest with callId as its requestId.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.LegUnmuteRequest
import com.solvidor.clientcore.core.api.errors.invokeCallbackWithError
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta

internal class VoiceApiUnmuteCallback(
    private val callback: (Exception?) -> Unit,
    private val impl: VoiceAPIImpl,
    private val cid: String,
    private val callId: String,
    private val mid: String
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is Exception) {
            invokeCallbackWithError(result, callback)
            return
        }
        // The caller's callback is then invoked from this action's meta callback, with null on
        // success or a converted error otherwise.
        impl.store.dispatch(
            Action(
                LegUnmuteRequest(cid, callId, mid),
                ActionMeta(
                    requestId = callId,
                    callback = { res -> if (res is Exception) invokeCallbackWithError(res, callback) else callback(null) }
                )
            )
        )
    }
}
