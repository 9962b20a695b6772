// Stand-in for an obfuscated text action (r2.s_2, no real class): a plain declaration.
package r2

object s_2 {
    @JvmField val d: Any = Any()
}
