// Stand-in for an obfuscated audio-route holder (xk.f_2): a plain declaration of the members called.
package xk

class f_2 {
    @JvmField var a: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null

    fun a(route: Any?) {
    }
}
