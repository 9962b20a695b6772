// Stand-in for Compose's AndroidUiFrameClock (renamed name).
package platform

open class ChoreographerClock(@JvmField val choreographer: android.view.Choreographer)
