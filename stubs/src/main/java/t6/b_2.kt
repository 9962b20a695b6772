// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package t6

class b_2(@JvmField val name: String, @JvmField val handler: n3.g_2?, @JvmField val migrations: Any?, @JvmField val scope: Any?)
