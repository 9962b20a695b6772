// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package a4

/** Interval list: each added entry covers size items. */
class a_2 {
    @JvmField val intervals = ArrayList<Pair<Int, Any?>>()

    fun b(size: Int, value: Any?) {
        intervals.add(size to value)
    }
}
