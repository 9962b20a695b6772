// Stand-in for an immediate future (renamed): the completed one.
package app.futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object ImmediateFuture {
    @JvmField val COMPLETED: ListenableFuture<*> = Futures.immediateFuture<Any?>(null)
}
