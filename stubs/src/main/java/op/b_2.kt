// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package op

open class b_2(@JvmField var b: Any?) {
    /** The layer's properties. */
    open fun b(): Any? = null
}
