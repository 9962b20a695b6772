// Stand-in for a list helper (renamed).
package app.util

object Lists {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.toList()
}
