// Stands in for the navigation library's deep-link match (renamed library name): a plain declaration.
package app.navigation

import android.os.Bundle

class DeepLinkMatch(
    val destination: ScreenScope,
    val matchingArgs: Bundle?,
    val isExactDeepLink: Boolean,
    val matchingSegments: Int,
    val isSerializable: Boolean,
)
