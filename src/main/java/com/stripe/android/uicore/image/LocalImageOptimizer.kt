/*
 * Supplies the image optimizer through composition; reading it with no provider throws an error.
 */
package com.stripe.android.uicore.image

import androidx.compose.runtime.staticCompositionLocalOf

val LocalImageOptimizer = staticCompositionLocalOf<ImageOptimizer> {
    defaultImageOptimizer()
}

private fun defaultImageOptimizer(): ImageOptimizer = error("No ImageOptimizer provided")
