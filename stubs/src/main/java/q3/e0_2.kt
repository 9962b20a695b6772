// Stand-in for an obfuscated Compose image config (q3.e0_2, no real class): a plain declaration.
package q3

class e0_2(@JvmField val a: Int)
