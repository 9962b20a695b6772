// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package tasks

/** Hands an event of [kind] to [listener] when run. */
class ListenerTask(@JvmField val listener: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
