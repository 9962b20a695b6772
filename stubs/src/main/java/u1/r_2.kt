// Stand-in for an obfuscated border draw (u1.r_2, no real class): a plain declaration.
package u1

class r_2(val bounds: Any?, val image: Any?, val size: Long, val filter: Any?)
