// Stand-in for a local-server bind task (renamed name).
package app.net

open class BindTask(@JvmField val holder: Holder) {
    class Holder {
        @JvmField var value: Any? = null
    }
}
