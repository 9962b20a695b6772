// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package qf

class g_2(@JvmField val a: f_2, @JvmField val b: String?, @JvmField val g: Long?)
