// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package i5

object a_2 {
    @JvmStatic fun d(constraints: Long): Boolean = h(constraints) != 0xFFFF
    @JvmStatic fun h(constraints: Long): Int = ((constraints shr 16) and 0xFFFF).toInt()
    @JvmStatic fun j(constraints: Long): Int = (constraints and 0xFFFF).toInt()
    @JvmStatic fun g(constraints: Long): Int = ((constraints shr 48) and 0xFFFF).toInt()
}
