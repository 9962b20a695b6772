// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cf

open class g_2 {
    open fun m(option: Any?, value: Any?): Any = this
    open fun j(priority: Any?): g_2 = this
}
