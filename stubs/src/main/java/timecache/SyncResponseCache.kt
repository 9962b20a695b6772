// Stand-in for Kronos' SharedPreferenceSyncResponseCache (renamed name).
package timecache

open class SyncResponseCache(@JvmField val preferences: android.content.SharedPreferences)
