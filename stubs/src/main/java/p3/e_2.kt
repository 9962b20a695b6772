// Stand-in for an obfuscated Compose size helper (p3.e_2, no real class): the smaller dimension of a packed size.
package p3

object e_2 {
    @JvmStatic
    fun b(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt()))
}
