// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class q3_2(@JvmField val json: String) { CONNECTED("connected"), NOT_CONNECTED("not_connected"), MAYBE("maybe") }
