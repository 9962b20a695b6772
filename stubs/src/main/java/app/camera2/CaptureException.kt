// Stand-in for the camera library's capture exception (renamed).
package app.camera2

class CaptureException(@JvmField val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
