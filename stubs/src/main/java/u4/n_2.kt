// Stand-in for an obfuscated interaction (u4.n_2, no real class): a plain declaration.
package u4

class n_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : c_2()
