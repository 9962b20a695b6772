// Stand-in for an async function (renamed).
package app.futures

import com.google.common.util.concurrent.ListenableFuture

interface FutureFunction {
    fun apply(o: Any?): ListenableFuture<*>
}
