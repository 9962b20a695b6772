// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class h4_2(@JvmField val json: String) { ETHERNET("ethernet"), WIFI("wifi"), WIMAX("wimax"), BLUETOOTH("bluetooth"), CELLULAR("cellular"), OTHER("other"), NONE("none") }
