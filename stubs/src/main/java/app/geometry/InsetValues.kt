// Stand-in for an insets value (renamed): two insets merged.
package app.geometry

import androidx.core.graphics.Insets

object InsetValues {
    @JvmStatic
    fun merge(a: Insets, b: Insets): Insets = Insets.max(a, b)
}
