// Stand-in for an obfuscated Compose outline (q3.i0_2, no real class): a plain declaration.
package q3

class i0_2(@JvmField val f: j_2)
