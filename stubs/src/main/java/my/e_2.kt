// Stand-in for an obfuscated serializer (my.e_2, no real class): a plain declaration.
package my

class e_2(@JvmField val a: Base, @JvmField val b: List<Any?>) {
    interface Base {
        fun m(): String
    }
}
