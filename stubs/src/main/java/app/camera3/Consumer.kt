// Stand-in for the camera library's image listener (renamed).
package app.camera3

interface Consumer {
    fun onImageAvailable(reader: FrameReader)
}
