// Stand-in for an obfuscated view model (sy.n_2, no real class): a plain declaration.
package sy

open class n_2 {
    @JvmField var a: Any? = null

    open fun O(name: String?, id: ry.n_2) {
    }
}
