// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package j3

object a_2 {
    @JvmStatic
    fun c(modifier: q_2, composer: v2.p_2): Any? = modifier
}
