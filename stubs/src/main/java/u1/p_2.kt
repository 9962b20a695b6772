// Stand-in for an obfuscated border draw (u1.p_2, no real class): a plain declaration.
package u1

class p_2(val brush: Any?, val topLeft: Long, val size: Long, val style: Any?)
