// Stand-in for androidx.webkit's WebViewProviderAdapter (renamed): holds the WebView's support-library boundary.
package app.bridge2

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

class WebViewProviderAdapter(@JvmField val boundary: WebViewProviderBoundaryInterface)
