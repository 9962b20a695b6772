// Stand-in for androidx.webkit's glue holder (renamed WebViewGlueCommunicator): the WebView provider factory.
package app.bridge2

import androidx.webkit.internal.WebViewGlueCommunicator
import androidx.webkit.internal.WebViewProviderFactory

object ProviderFactoryHolder {
    @JvmStatic
    val factory: WebViewProviderFactory
        get() = WebViewGlueCommunicator.getFactory()
}
