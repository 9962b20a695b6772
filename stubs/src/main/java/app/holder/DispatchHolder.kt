// Stand-in for a library callback holder (renamed name).
package app.holder

open class DispatchHolder(@JvmField val callback: Any?)
