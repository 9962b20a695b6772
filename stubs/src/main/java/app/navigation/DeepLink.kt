// Stands in for the navigation library's deep link (renamed library name): the members its callers use.
package app.navigation

import android.net.Uri
import android.os.Bundle

abstract class DeepLink {
    abstract val isExact: Boolean

    abstract fun argumentNames(): Collection<String>

    abstract fun matchArguments(uri: Uri, arguments: Map<String, Any?>): Bundle?

    abstract fun matchingSegmentCount(uri: Uri): Int
}
