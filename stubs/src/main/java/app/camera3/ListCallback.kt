// Stand-in for a library list callback holder (renamed name).
package app.camera3

open class ListCallback(@JvmField val callback: Callback) {
    interface Callback {
        fun onError(error: Throwable)
        fun onSuccess(items: List<*>?)
    }
}
