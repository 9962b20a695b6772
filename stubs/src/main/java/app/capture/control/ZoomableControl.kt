// Stand-in for the camera library's camera control (renamed).
package app.capture.control

interface ZoomableControl {
    fun setZoomRatio(ratio: Float): Any?
}
