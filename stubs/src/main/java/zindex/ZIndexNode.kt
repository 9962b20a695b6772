// Stand-in for Compose's ZIndexNode (renamed name).
package zindex

open class ZIndexNode(@JvmField val zIndex: Float)
