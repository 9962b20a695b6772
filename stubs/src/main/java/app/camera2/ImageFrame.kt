// Stand-in for the camera library's image proxy (renamed): a plain declaration of the members called.
package app.camera2

import android.media.Image

interface ImageFrame {
    val imageInfo: Info
    val source: Source

    fun close()

    interface Info {
        fun getRotationDegrees(): Int
    }

    interface Source {
        fun getMediaImage(): Image?
    }
}
