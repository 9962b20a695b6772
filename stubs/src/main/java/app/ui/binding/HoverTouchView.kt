// Stands in for the UI library's hover-aware view (renamed library name): a plain declaration.
package app.ui.binding

import kotlin.coroutines.Continuation

interface HoverTouchView {
    fun awaitHover(event: Any?, continuation: Continuation<Any?>): Any?
}
