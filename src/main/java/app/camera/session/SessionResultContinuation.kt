@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.session

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the locals and resume point of a suspended acquireSessionState call on owner.
 */
internal class SessionResultContinuation(@JvmField val owner: CameraSessionOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField var sessionRef: SessionParameters? = null
    @JvmField var pending: List<*>? = null
    @JvmField var state: Int = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField var flags: Int = 0

    public override fun invokeSuspend(res: Result<Any?>): Any? {
        this.result = res
        // The sign bit tells the owner that it is being resumed rather than called anew.
        this.flags = this.flags or Integer.MIN_VALUE
        // The passed arguments are placeholders; the owner resumes from this continuation's state.
        return owner.acquireSessionState(null, 0, 0, null, this)
    }
}
