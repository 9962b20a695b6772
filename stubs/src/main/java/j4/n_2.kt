// Stand-in for an obfuscated Compose helper (j4.n_2, no real class): a plain declaration.
package j4

object n_2 {
    @JvmStatic
    fun e(a: Any?, b: Any?): Any? = null
}
