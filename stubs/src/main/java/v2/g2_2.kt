// Stand-in for an obfuscated recomposer callback (v2.g2_2, no real class): a plain declaration.
package v2

class g2_2(val kind: Int, val recomposer: Any?, val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(p: Throwable?) {
    }
}
