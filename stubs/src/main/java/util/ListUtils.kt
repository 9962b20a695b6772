// Stands in for the collections helper of a library (renamed library name).
package util

object ListUtils {
    fun lastIndex(list: List<*>): Int = list.size - 1
}
