// Stand-in for androidx LocalBroadcastManager (renamed name): delivers in-process broadcasts through the context.
package app.broadcast

class LocalBroadcaster private constructor(private val context: android.content.Context) {
    fun sendBroadcast(intent: android.content.Intent): Boolean {
        context.sendBroadcast(intent)
        return true
    }

    companion object {
        @JvmStatic
        fun getInstance(context: android.content.Context) = LocalBroadcaster(context.applicationContext ?: context)
    }
}
