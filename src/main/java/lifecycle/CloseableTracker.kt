/*
 * Collects AutoCloseables in insertion order, adding them under a lock. Once the tracker is marked
 * closed, it closes new arrivals at once instead of storing them.
 */
package lifecycle

import reporting.ErrorReporter2

class CloseableTracker {
    @Volatile
    var isClosed = false
    val lock: Lock = Lock()
    val keyToCloseables: MutableMap<String, Any> =
        LinkedHashMap()
    val closeables: MutableSet<AutoCloseable> =
        LinkedHashSet()

    /**
     * isClosed is volatile and read without the lock. A closeable added after closing is closed
     * right away rather than stored.
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    companion object {
        /**
         * Closes [autoCloseable] if present, rethrowing any failure as a [RuntimeException].
         */
        @JvmStatic
        fun closeQuietly(autoCloseable: AutoCloseable?) {
            if (autoCloseable != null) {
                try {
                    ErrorReporter2.close(autoCloseable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
