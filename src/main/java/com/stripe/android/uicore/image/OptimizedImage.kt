/*
 * Converts the Dp width to whole pixels with the current density and asks the provided optimizer
 * for a URL; a null URL stays null.
 */
package com.stripe.android.uicore.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun rememberOptimizedImage(url: String?, width: Dp): String? {
    if (url == null) return null

    val density = LocalDensity.current
    return LocalImageOptimizer.current.optimize(url, density.roundToPx(width))
}
