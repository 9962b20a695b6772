// Stand-in for a collections helper (renamed): a list plus one element.
package app.collections

object CollectionOps {
    @JvmStatic
    fun plus(items: Iterable<*>, element: Any?): List<Any?> = items.toList() + element
}
