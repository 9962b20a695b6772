/*
 * Keeps the value from each resume and then calls the owner's execute again, passing itself so
 * that execute can read result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.menu

import app.camera.SuspendDelegate
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResumeContinuation(
    val owner: SuspendDelegate,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is added on top of the existing label bits and stays set across repeated
        // resumes.
        label = label or Integer.MIN_VALUE
        // Re-enters the suspending call, which resumes from the saved label.
        return owner.execute(null, null, this)
    }
}
