/*
 * Continuation for the suspending process call. On resume it stores the result, marks label with
 * the sign bit and calls process again with itself. destination and binding are extra slots on
 * this object that process can use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.binding

import app.bindings.ScreenBinding
import app.screens.ScreenDestination
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendInvokeContinuation2(
    val owner: DemoLogger,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var destination: ScreenDestination? = null
    var binding: ScreenBinding? = null

    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        // OR-ing Int.MIN_VALUE sets the sign bit and leaves the lower bits intact, so label 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.process(
            continuation = this
        )
    }

    var result: Result<Any?> = Result.success(null)
}
