// Stand-in for a completion forwarder (renamed): a plain declaration.
package app.completion

class CompletionForwarder(val kind: Int, val completer: Any?, val source: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
    }
}
