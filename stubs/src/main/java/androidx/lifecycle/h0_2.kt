// Stand-in for androidx.lifecycle's LifecycleRegistry under its obfuscated name (no real class of this name).
package androidx.lifecycle

open class h0_2 {
    @JvmField
    var d: u_2 = u_2.INITIALIZED

    @JvmField
    val observers = ArrayList<Any?>()

    open fun a(observer: Any?) {
        observers.add(observer)
    }
}
