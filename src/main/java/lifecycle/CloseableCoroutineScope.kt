package lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * [AutoCloseable] coroutine scope whose context is cancelled on [close].
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the scope's whole context without a cause.
        coroutineContext.cancel(null)
    }
}
