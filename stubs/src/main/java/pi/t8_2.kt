// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class t8_2(@JvmField val targetSelector: String?, @JvmField val timestamp: Long?, @JvmField val duration: Long)
