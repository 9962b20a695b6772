// Stand-in for Compose's WrappedComposition (renamed name).
package platform

open class CompositionWrapper(@JvmField val original: Composition) {
    interface Composition {
        fun setContent(content: Any?)
    }

    @JvmField var disposed = false
    @JvmField var lastContent: Any? = null
    @JvmField var addedToLifecycle: androidx.lifecycle.h0_2? = null
}
