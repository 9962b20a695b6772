// Stand-in for an obfuscated Compose draw scope (s3.d_2, no real class): a plain declaration of the members called.
package s3

open class d_2 {
    open fun c(): Long = 0L

    open fun M(): Long = 0L

    open fun K(): Ctx = Ctx()

    open class Ctx {
        open fun k(): q3.b_2 = q3.b_2()
    }

    companion object {
        @JvmStatic
        fun z(scope: d_2, color: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        }

        @JvmStatic
        fun i(scope: d_2, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {
        }
    }
}
