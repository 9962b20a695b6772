// Stand-in for an obfuscated border draw (u1.q_2, no real class): a plain declaration.
package u1

class q_2(val fill: Boolean, val brush: Any?, val radius: Long, val inset: Float, val width: Float, val topLeft: Long, val size: Long, val style: Any?)
