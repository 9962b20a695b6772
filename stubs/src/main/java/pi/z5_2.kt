// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class z5_2 {
    companion object {
        /** The value of this JSON name; an unknown name throws NoSuchElementException. */
        @JvmStatic
        fun a(source: String): a6_2 = a6_2.values().first { it.json == source }
    }
}
