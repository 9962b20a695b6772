// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package w0

object p_2 {
    @JvmStatic
    fun b(): i5.d_2 = i5.d_2()
}
