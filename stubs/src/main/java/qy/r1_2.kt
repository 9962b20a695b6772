// Stand-in for an obfuscated serialization descriptor (qy.r1_2, no real class): a plain declaration.
package qy

object r1_2 {
    @JvmField val b: Any = Any()
}
