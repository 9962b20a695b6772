// Stand-in for CameraX's capture request (renamed name).
package capture

open class CaptureRequest(@JvmField val requestId: Int)
