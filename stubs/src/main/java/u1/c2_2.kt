// Stand-in for an obfuscated scroll node (u1.c2_2, no real class): a plain declaration.
package u1

class c2_2(@JvmField val a: Scroll, @JvmField val e: Scroll) {
    @JvmField var f = 0f

    open class Scroll {
        open fun h(): Int = 0

        open fun i(value: Int) {
        }
    }
}
