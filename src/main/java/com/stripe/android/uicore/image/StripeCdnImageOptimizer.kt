/*
 * Builds a CDN URL with automatic format, the given pixel width and dpr 3, then appends the
 * original URL after a slash.
 */
package com.stripe.android.uicore.image

object StripeCdnImageOptimizer : ImageOptimizer {
    override fun optimize(url: String, width: Int): String {
        return buildString {
            append("https://img.stripecdn.com/cdn-cgi/image/format=auto")
            append(",width=").append(width)
            append(",dpr=3")
            append('/').append(url)
        }
    }
}
