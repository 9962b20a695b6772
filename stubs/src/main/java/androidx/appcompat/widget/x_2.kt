// Stand-in for an obfuscated capture node (androidx.appcompat.widget.x_2, no real class): a plain declaration.
package androidx.appcompat.widget

class x_2 {
    @JvmField var a: Any? = null

    fun q(image: Any?) {
    }

    fun t(failure: Any?) {
    }
}
