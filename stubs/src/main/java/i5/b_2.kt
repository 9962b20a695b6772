// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package i5

object b_2 {
    /** Packs a constraints value; a plain declaration. */
    @JvmStatic
    fun b(minWidth: Int, minHeight: Int, mask: Int): Long = 0L
}
