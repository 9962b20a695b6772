// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class b4_2(@JvmField val json: String) { SLOW_2G("slow_2g"), TWO_G("2g"), THREE_G("3g"), FOUR_G("4g") }
