// Stand-in for kotlinx.coroutines' ChannelResult helpers (renamed name).
package channels

object PollResult {
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = result
}
