// Stand-in for an obfuscated descriptor helper (ud.a_2, no real class): a plain declaration.
package ud

import oy.g_2

object a_2 {
    @JvmStatic
    fun h(name: String, kind: Any?, vararg types: g_2): Any? = null
}
