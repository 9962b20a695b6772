// Stand-in for a library map-entry dispatcher (renamed name).
package app.dispatch

open class EntryDispatcher {
    open fun dispatch(target: app.executor.EntryTarget?, entry: Map.Entry<*, *>?) {}
}
