// Stand-in for an async job (renamed): runs the handler when it completes.
package app.async

interface AsyncJob {
    fun onCompletion(handler: Runnable)
}
