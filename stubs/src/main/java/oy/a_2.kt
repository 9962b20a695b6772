// Stand-in for an obfuscated descriptor builder (oy.a_2, no real class): a plain declaration.
package oy

class a_2 {
    @JvmField var b: List<Any?> = emptyList()

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: Any?) {
        }
    }
}
