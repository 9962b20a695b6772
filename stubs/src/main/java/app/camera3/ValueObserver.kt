// Stand-in for an observer of values (renamed).
package app.camera3

interface ValueObserver {
    fun onValue(value: ObservedValue)
}
