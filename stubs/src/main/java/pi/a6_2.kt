// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class a6_2(@JvmField val json: String) { SLOW_2G("slow_2g"), TWO_G("two_g"), THREE_G("three_g"), FOUR_G("four_g") }
