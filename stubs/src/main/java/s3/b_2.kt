// Stand-in for an obfuscated Compose canvas draw scope (s3.b_2, no real class): a plain declaration of the members used.
package s3

class b_2 : d_2() {
    @JvmField val a = Params()
    @JvmField val b = Context()

    class Params {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
        @JvmField var d: Long = 0L
    }

    class Context {
        @JvmField var b: Any? = null

        fun o(): Long = 0L

        fun k(): q3.b_2 = q3.b_2()

        fun w(size: Long) {
        }
    }
}
