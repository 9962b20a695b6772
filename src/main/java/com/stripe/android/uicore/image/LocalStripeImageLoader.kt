/*
 * Supplies the image loader through composition; reading it when no loader is provided throws an
 * error.
 */
package com.stripe.android.uicore.image

import androidx.compose.runtime.staticCompositionLocalOf

val LocalStripeImageLoader = staticCompositionLocalOf<StripeImageLoader> {
    defaultStripeImageLoader()
}

private fun defaultStripeImageLoader(): StripeImageLoader = error("No ImageLoader provided")
