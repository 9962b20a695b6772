// Stand-in for the camera library's image conversions (renamed): a plain declaration.
package app.imaging

import android.graphics.Bitmap
import app.camera2.ImageFrame

object ImageConversions {
    @JvmStatic
    fun toBitmap(image: ImageFrame): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
