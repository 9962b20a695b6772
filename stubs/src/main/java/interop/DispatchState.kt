// Stand-in for Compose's interop dispatch states (renamed name).
package interop

enum class DispatchState { Unknown, Dispatching, NotDispatching }
