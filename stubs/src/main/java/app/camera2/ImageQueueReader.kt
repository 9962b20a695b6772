// Stand-in for the camera library's image queue reader (renamed): a plain declaration.
package app.camera2

import app.camera3.FrameReader

open class ImageQueueReader {
    @JvmField val lock = Any()
    @JvmField var imageCount = 0

    open fun readNext(reader: FrameReader) {
    }
}
