// Stand-in for the camera library's capture request (renamed): a plain declaration.
package app.imagecapture

class CaptureRequest(@JvmField val requestId: Int)
