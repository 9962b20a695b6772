// Stand-in for an obfuscated Stripe helper (hg.d_2, no real class): a plain declaration.
package hg

object d_2 {
    @JvmStatic
    fun B(type: Any?, message: String, promise: bk.g_2) {
    }
}
