// Stand-in for an obfuscated rounded-rect helper (x0.e_2, no real class): a plain declaration.
package x0

object e_2 {
    @JvmStatic
    fun y(rect: p3.d_2): Boolean = rect.e == rect.f && rect.f == rect.g && rect.g == rect.h
}
