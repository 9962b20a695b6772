// Stand-in for an obfuscated Compose stroke (s3.h_2, no real class): a plain declaration.
package s3

class h_2(val width: Float, val cap: Int, val miter: Float, val join: Int, val mask: Int) : e_2() {
    val a: Float get() = width
    val b: Float get() = miter
    val c: Int get() = cap
    val d: Int get() = join
}
