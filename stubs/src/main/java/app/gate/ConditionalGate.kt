// Stand-in for a library on/off gate (renamed name).
package app.gate

open class ConditionalGate {
    @JvmField
    var enabled: Boolean = false
}
