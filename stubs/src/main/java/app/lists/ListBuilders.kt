// Stand-in for a library list helper (renamed name).
package app.lists

object ListBuilders {
    @JvmStatic
    fun of(items: Array<*>): List<*> = items.asList()
}
