// Stand-in for an obfuscated text input state (ze.n_2, no real class): a plain declaration.
package ze

open class n_2 {
    @JvmField var d: Any? = null

    open fun w(value: Any?, id: Any?, flag: Boolean, action: Any?) {
    }
}
