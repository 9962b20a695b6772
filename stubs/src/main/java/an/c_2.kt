// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package an

class c_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?, @JvmField val third: Any?)
