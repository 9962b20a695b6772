// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

class w_2(@JvmField val selector: String?, @JvmField val width: Long?, @JvmField val height: Long?)
