// Stand-in for an obfuscated interaction state (u4.f_2, no real class): a plain declaration.
package u4

class f_2(@JvmField val a: Any?) {
    companion object {
        @JvmStatic
        fun a(state: f_2, interaction: Any?, flags: Int, mask: Int): f_2 = f_2(interaction)
    }
}
