// Stand-in for a coroutine job (renamed).
package app.coroutines

interface Job {
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): Any?
}
