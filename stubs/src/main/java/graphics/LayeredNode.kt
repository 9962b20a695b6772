// Stand-in for a Compose z-index modifier node (renamed name).
package graphics

open class LayeredNode(@JvmField val zIndex: Float)
