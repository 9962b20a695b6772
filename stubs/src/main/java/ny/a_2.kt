// Stand-in for an obfuscated serializer helper (ny.a_2, no real class): a plain declaration.
package ny

object a_2 {
    @JvmStatic
    fun c(companion: Any?): Any? = null
}
