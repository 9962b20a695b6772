// Stands in for the UI library's suspending delegate (renamed library name): a plain declaration.
package app.camera

import kotlin.coroutines.Continuation

interface SuspendDelegate {
    fun execute(first: Any?, second: Any?, continuation: Continuation<Any?>): Any?
}
