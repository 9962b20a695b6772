// Stand-in for an obfuscated Compose cache draw scope (n3.c_2, no real class): a plain declaration.
package n3

open class c_2(@JvmField val a: Node) {
    open fun a(): Float = 1f

    open fun b(draw: Any?): g_2 = g_2()

    class Node(@JvmField val layoutDirection: Any?) {
        fun c(): Long = 0L
    }
}
