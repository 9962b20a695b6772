// Stand-in for callkeep's broadcast helper (renamed name).
package app.compat

open class BroadcastHelper(@JvmField val context: android.content.Context)
