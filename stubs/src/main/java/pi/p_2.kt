// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class p_2(@JvmField val status: t0_2, @JvmField val interfaces: List<h0_2>, @JvmField val effectiveType: Any?, @JvmField val cellular: m_2?)
