// Stand-in for an obfuscated corner helper (u1.m_2, no real class): a plain declaration.
package u1

object m_2 {
    @JvmStatic
    fun o(radius: Long, width: Float): Long = radius
}
