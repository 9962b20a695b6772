// Stand-in for an obfuscated helper (rv.e_2, no real class): a plain declaration.
package rv

object e_2 {
    @JvmStatic
    fun K0(value: Any?): Any? = value
}
