// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package d3

class e_2(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?) {
    /** Runs the wrapped four-argument block. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, c, d)
}
