// Stand-in for androidx.webkit's internal feature flags (renamed WebViewFeatureInternal): a feature is
// supported when the installed WebView's support library lists it.
package app.bridge2

import androidx.webkit.internal.WebViewGlueCommunicator
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object WebViewFeatureFlags {
    @JvmField val webMessageListener = Flag("WEB_MESSAGE_LISTENER")
    @JvmField val providerCaching = Flag("CACHE_PROVIDER")

    class Flag(private val feature: String) {
        fun isSupported(): Boolean =
            BoundaryInterfaceReflectionUtil.containsFeature(WebViewGlueCommunicator.getFactory().webViewFeatures, feature)
    }
}
