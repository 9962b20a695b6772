// Stand-in for an appcompat host of action modes (renamed name).
package app.support

open class SupportHost(@JvmField val activity: android.app.Activity)
