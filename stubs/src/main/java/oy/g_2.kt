// Stand-in for an obfuscated descriptor (oy.g_2, no real class): a plain declaration.
package oy

interface g_2 {
    /** The name of element [index]. */
    fun f(index: Int): String

    /** The descriptor of element [index]. */
    fun d(index: Int): g_2

    /** This descriptor's name. */
    fun h(): String
}
