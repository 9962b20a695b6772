// Stand-in for Compose's pointer interop state (renamed name).
package pointer

open class DispatchTracker {
    @JvmField
    var state: interop.DispatchState = interop.DispatchState.Unknown
}
