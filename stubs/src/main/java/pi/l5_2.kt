// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class l5_2(@JvmField val status: f7_2, @JvmField val interfaces: List<e6>?, @JvmField val effectiveType: a6_2?, @JvmField val cellular: Any?)
