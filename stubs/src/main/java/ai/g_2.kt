// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package ai

class g_2(@JvmField val source: String, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = "Unknown value: $source"
}
