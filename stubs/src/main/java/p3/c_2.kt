// Stand-in for an obfuscated Compose rect (p3.c_2, no real class).
package p3

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
