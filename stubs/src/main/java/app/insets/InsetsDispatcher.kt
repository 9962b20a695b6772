// Stand-in for an insets dispatcher (renamed): a plain declaration of the fields used.
package app.insets

class InsetsDispatcher {
    @JvmField val listeners = ArrayList<Any?>()
    @JvmField var insets: Any? = null
    @JvmField var stableInsets: Any? = null
}
