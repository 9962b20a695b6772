/*
 * Builds a deep-link match for one destination. buildRequest resolves the lazily held DeepLink,
 * wraps the action in an android-app URI and asks the link to match its arguments against
 * argumentValues. A non-null argument bundle becomes a DeepLinkMatch that carries the link's exact
 * flag and its matching segment count. When no link is set or the arguments do not match, the
 * result is null.
 */
package app.nav.internal

import android.net.Uri
import app.navigation.DeepLink
import app.navigation.DeepLinkMatch
import app.navigation.ScreenScope
import app.util.LazyValue

class DeepLinkRequestBuilder(val destination: ScreenScope) {
        /**
         * While this is null, or its value is null, buildRequest returns null before parsing any
         * URI.
         */
        var lazyDeepLink: LazyValue<DeepLink?>? = null
        val mimeType: MutableList<String> = ArrayList()
        var uriPattern: String? = null
        val argumentValues: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        var label: String? = null

        fun buildRequest(action: String): DeepLinkMatch? {
            val navDeepLink = lazyDeepLink?.value ?: return null

            val uri = Uri.parse("android-app://androidx.navigation/" + action)

            val bundle = navDeepLink.matchArguments(
                uri,
                argumentValues
                )
            return bundle?.let { bundle ->
                val matchingSegments = navDeepLink.matchingSegmentCount(uri)
                DeepLinkMatch(
                    destination = this.destination,
                    matchingArgs = bundle,
                    isExactDeepLink = navDeepLink.isExact,
                    matchingSegments = matchingSegments,
                    isSerializable = false
                )
            }
        }
        var flags: Int = 0
    }
