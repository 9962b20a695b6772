// Stand-in for a library handle holder (renamed name).
package app.camera2

open class CameraAnimationHolder(@JvmField val handle: Any?)
