// Stand-in for an insets listener (renamed): a plain declaration.
package app.insets

open class InsetsListener {
    @JvmField var insets: Any? = null
    @JvmField var stableInsets: Any? = null

    open fun dispatchInsets() {
    }
}
