// Stand-in for an obfuscated size helper (yn.c_2, no real class): a plain declaration.
package yn

object c_2 {
    @JvmStatic
    fun R(size: Long): Long = size
}
