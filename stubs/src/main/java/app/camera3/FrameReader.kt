// Stand-in for the camera library's image reader (renamed).
package app.camera3

interface FrameReader {
    fun acquireLatestImage(): Any?
}
