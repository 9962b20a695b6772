// Stand-in for an obfuscated Compose color filter (q3.l_2, no real class): a plain declaration.
package q3

class l_2(val color: Any?, val mode: Int)
