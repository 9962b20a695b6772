/*
 * Runs one of three jobs by mode on each invoke. Mode 0 starts two coroutines in the given scope.
 * Modes 1 and 2 call a synchronous Stripe token method and report the outcome through the callback
 * holder. The untyped constructor fields are cast per mode, so mode and argument types must match.
 */
package app.stripe

import androidx.lifecycle.c_2
import callback.CallbackHolder
import com.stripe.android.model.BankAccountTokenParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import mappers.ErrorType
import mappers.errorResult
import mappers.tokenOf
import mappers.tokenResult
import payments.ProcessorStripe
import pointer.DataSource
import store.Repository

class TokenCreationLambda(
    private val owner: Any?,
    private val params: Any?,
    private val callback: Any?,
    private val mode: Int,
) {
    private var receiver: CoroutineScope? = null

    operator fun invoke(receiver: CoroutineScope) {
        this.receiver = receiver
        when (mode) {
            0 -> {
                val source = owner as DataSource
                // Both launches are undispatched, so each block runs at once in the caller's
                // thread until its first suspension, first the processor and then the second
                // coroutine.
                launchUndispatched(receiver, ProcessorA(source, params as Sink, null, 0))
                launchUndispatched(receiver, c_2(15, source, callback as Repository, null, false))
            }
            1 -> attemptBankToken(owner as ProcessorStripe, params as BankAccountTokenParams, callback as CallbackHolder)
            else -> attemptTokenRequest(owner as ProcessorStripe, params as String, callback as CallbackHolder)
        }
    }

    private fun launchUndispatched(scope: CoroutineScope, block: Any) {
        // The block is cast without a check; a value that is not a suspend scope lambda fails only
        // at this cast.
        @Suppress("UNCHECKED_CAST")
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = block as suspend CoroutineScope.() -> Unit)
    }

    private fun attemptBankToken(processor: ProcessorStripe, params: BankAccountTokenParams, callback: CallbackHolder) {
        // The token call blocks the calling thread; its result is wrapped as a "token" result with
        // no error.
        runCatching {
            callback.onResult(
                tokenResult(
                    "token",
                    tokenOf(
                        processor.stripe.createBankAccountTokenSynchronous(
                            params,
                            null,
                            processor.options,
                        ),
                    ),
                    null,
                ),
            )
        }.onFailure { error ->
            callback.onResult(errorResult(ErrorType.Failed.toString(), error.message))
        }
    }

    /**
     * Same flow as the bank path, but the token is built from a personal ID number string.
     */
    private fun attemptTokenRequest(processor: ProcessorStripe, params: String, callback: CallbackHolder) {
        runCatching {
            callback.onResult(
                tokenResult(
                    "token",
                    tokenOf(
                        processor.stripe.createPiiTokenSynchronous(
                            params,
                            null,
                            processor.options,
                        ),
                    ),
                    null,
                ),
            )
        }.onFailure { error ->
            callback.onResult(errorResult(ErrorType.Failed.toString(), error.message))
        }
    }
}
