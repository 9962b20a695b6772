// Stand-in for a completion relay (renamed): a plain declaration.
package app.relay

class CompleterRelay(val kind: Int, val completer: Any?, val source: Any?) : Runnable {
    override fun run() {
    }
}
