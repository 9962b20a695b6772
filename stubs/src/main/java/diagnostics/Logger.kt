// Stand-in for CameraX's Logger (renamed name).
package diagnostics

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {}
}
