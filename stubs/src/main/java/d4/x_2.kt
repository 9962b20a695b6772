// Stand-in for an obfuscated input scope (d4.x_2, no real class): a plain declaration.
package d4

open class x_2 {
    @JvmField var c: Any? = null

    open fun a() {
    }
}
