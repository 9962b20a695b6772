// Stand-in for CameraX's Logger (renamed name).
package app.logger

object SurfaceLogger {
    @JvmStatic
    fun info(tag: String, message: String) {}
}
