// Stand-in for a bitmap filter (renamed): a plain declaration.
package app.imaging.filters

import android.graphics.Bitmap

object BitmapFilters {
    @JvmStatic
    fun filter(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
}
