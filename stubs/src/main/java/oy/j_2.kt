// Stand-in for an obfuscated descriptor kind (oy.j_2, no real class): a plain declaration.
package oy

object j_2 {
    @JvmField val b: Any = Any()
}
