// Stand-in for Flutter's view utilities: the visitor type and the member called.
package io.flutter.util

import android.view.View

object ViewUtils {
    fun interface ViewVisitor {
        fun run(view: View): Boolean
    }

    @JvmStatic
    fun a(types: Array<Class<*>?>, view: View): Boolean = types.any { it != null && it.isInstance(view) }
}
