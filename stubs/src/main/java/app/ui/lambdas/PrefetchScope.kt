// Stands in for the UI toolkit's placement scope (renamed library name): a plain declaration.
package app.ui.lambdas

abstract class PrefetchScope {
    companion object {
        fun place(scope: PrefetchScope, handle: PrefetchHandle, x: Int, y: Int) {}
        fun placeAbsolute(scope: PrefetchScope, handle: PrefetchHandle, x: Int, y: Int) {}
        fun placeRelative(scope: PrefetchScope, handle: PrefetchHandle, x: Int, y: Int) {}
    }
}
