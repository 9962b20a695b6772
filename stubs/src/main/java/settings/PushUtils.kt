// Stand-in for a helper object (renamed): a plain declaration of the member called.
package settings

object PushUtils {
    @JvmStatic
    fun statusName(state: Int): String = state.toString()
}
