package lifecycle

import coroutines.CoroutineScope
import coroutines.Jobs
import kotlin.coroutines.CoroutineContext

/**
 * [AutoCloseable] coroutine scope whose context is cancelled on [close].
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the scope's whole context without a cause.
        Jobs.cancel(coroutineContext, null)
    }
}
