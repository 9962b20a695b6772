// Stand-in for an async job with a completion callback (renamed): a plain declaration.
package app.async

open class MapCallbackTarget : AsyncJob {
    override fun onCompletion(handler: Runnable) {
        handler.run()
    }
}
