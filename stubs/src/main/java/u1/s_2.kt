// Stand-in for an obfuscated border node (u1.s_2, no real class): a plain declaration.
package u1

class s_2(@JvmField val r: Float, @JvmField val t: Shape, @JvmField val s: Brush?) {
    @JvmField var q: o_2? = null

    interface Shape {
        fun a(size: Long, layoutDirection: Any?, density: Any?): Any
    }

    class Brush(@JvmField val a: Any?)
}
