// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class k1_2(@JvmField val status: c3_2, @JvmField val interfaces: List<m2_2>, @JvmField val effectiveType: Any?, @JvmField val cellular: h1_2?)
