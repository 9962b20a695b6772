// Stand-in for a library array helper (renamed name).
package app.collections

object ArrayUtils {
    @JvmStatic
    fun asList(items: Array<*>): List<*> = items.asList()
}
