// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package y4

class s_2(@JvmField val version: Int) : Comparable<s_2> {
    fun a(other: s_2): Int = compareTo(other)
    override fun compareTo(other: s_2): Int = version.compareTo(other.version)

    companion object {
        @JvmField val d = s_2(1)
    }
}
