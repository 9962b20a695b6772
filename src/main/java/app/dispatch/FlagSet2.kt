/*
 * Pairs a flag set with an initially empty, insertion-ordered map.
 */
package app.dispatch

class FlagSet2(@JvmField val flags: Set<*>) {

    @JvmField
    val entries: LinkedHashMap<Any, Any> = LinkedHashMap()

    companion object {

        @JvmField
        val EMPTY: FlagSet2 = FlagSet2(emptySet<Any>())
    }
}
