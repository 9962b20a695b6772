// Stand-in for Compose's ZIndexElement (renamed name).
package zindex

open class ZIndexElement(@JvmField val zIndex: Float)
