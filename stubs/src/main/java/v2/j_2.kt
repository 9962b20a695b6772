// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package v2

object j_2 {
    @JvmStatic fun n(composer: p_2): Any? = null
    @JvmStatic fun o(value: Any?, composer: p_2): Any? = value
    @JvmStatic fun p(value: Any?, setter: Any?, composer: p_2) {}
    @JvmStatic fun i(composer: p_2, hash: Int, setter: Any?) {}
    @JvmStatic fun m(composer: p_2, setter: Any?) {}
    /** A state read through [calculation]. */
    @JvmStatic fun h(calculation: Any?): j0_2 = object : j0_2 {}
}
