// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package fl

open class c_2 {
    open fun a(bytes: ByteArray) {}

    companion object {
        @JvmStatic
        fun c(callback: c_2, code: String, message: String, kind: Int) {}
    }
}
