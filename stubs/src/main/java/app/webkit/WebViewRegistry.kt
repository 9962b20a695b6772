// Stand-in for androidx.webkit's provider cache (renamed): one provider adapter per WebView, weakly held.
package app.webkit

import android.webkit.WebView
import java.util.WeakHashMap

object WebViewRegistry {
    @JvmField val providerCache = WeakHashMap<WebView, Any?>()
}
