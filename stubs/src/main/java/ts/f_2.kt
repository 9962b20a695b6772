// Stand-in for an obfuscated Stripe error helper (ts.f_2, no real class): a plain declaration.
package ts

object f_2 {
    @JvmStatic
    fun e(code: String, error: Throwable?): Any? = null
}
