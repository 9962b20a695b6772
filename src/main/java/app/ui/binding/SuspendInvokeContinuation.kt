/*
 * Continuation for the suspending awaitHover call. On resume it stores the result, sets the sign
 * bit of label and calls awaitHover again with itself, where the saved label and result can be
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.binding

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendInvokeContinuation(
    val owner: HoverTouchView,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitHover(
            event = null,
            continuation = this
        )
    }
}
