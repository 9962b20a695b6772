// Stand-in for an obfuscated coroutine helper (yx.i0_2, no real class): a supervisor context and a
// cancellation with its cause.
package yx

import java.util.concurrent.CancellationException

object i0_2 {
    @JvmStatic
    fun d(): kotlin.coroutines.CoroutineContext = kotlinx.coroutines.SupervisorJob()

    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }
}
