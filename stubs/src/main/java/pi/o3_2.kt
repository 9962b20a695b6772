// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class o3_2(@JvmField val status: q3_2, @JvmField val interfaces: List<h4_2>?, @JvmField val effectiveType: b4_2?, @JvmField val cellular: Any?)
