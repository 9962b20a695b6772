// Stand-in for Kronos' sync response (renamed name).
package timesync

class SyncResponse(@JvmField val currentTime: Long, @JvmField val elapsedTime: Long, @JvmField val offset: Long)
