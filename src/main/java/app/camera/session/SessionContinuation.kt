/*
 * Holds the suspended state of `CameraSessionOwner.acquireSession`: the fields store values
 * between suspensions, and `invokeSuspend` re-enters `acquireSession` with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.session

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SessionContinuation(@JvmField val owner: CameraSessionOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField var longArgument: Long = 0L
    @JvmField var state: Int = 0
    @JvmField var session: CameraSessionOwner? = null
    @JvmField var pending: List<*>? = null
    @JvmField var parameters: SessionParameters? = null
    @JvmField var closeable: AutoCloseable? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that it is being resumed rather than called anew.
        this.flags = this.flags or Integer.MIN_VALUE
        // On resume the arguments are passed as null and zeros, so only this object's fields carry
        // values into the call.
        return owner.acquireSession(null, 0L, 0, null, this)
    }
}
