// Stands in for the payments SDK's image URL optimizer interface (Stripe SDK, not served).
package com.stripe.android.uicore.image

interface ImageOptimizer {
    fun optimize(url: String, width: Int): String
}
