// Stand-in for androidx.webkit's WebViewFeature check (renamed): asks the real library.
package app.features

import androidx.webkit.WebViewFeature

object FeatureSupport {
    @JvmStatic
    fun isSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}
