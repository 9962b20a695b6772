// Stand-in for an obfuscated Compose path helper (q3.g_2, no real class): a plain declaration.
package q3

object g_2 {
    @JvmStatic
    fun b(path: j_2, shape: Any?) {
    }
}
