// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package v2

open class t_2 : p_2 {
    @JvmField var S: Boolean = false
    @JvmField val T: Any = Any()
    private val slots = ArrayList<Any?>()
    private var cursor = 0

    open fun Y(key: Int) {}
    open fun h(value: Any?): Boolean = true
    open fun f(value: Any?): Boolean = true
    open fun d(value: Int): Boolean = true
    open fun O(parameter: Int, changed: Boolean): Boolean = changed
    open fun j(key: Any?): Any? = null
    /** The next remembered slot value, the empty marker when none. */
    open fun L(): Any? = if (cursor < slots.size) slots[cursor++] else o_2.a
    open fun h0(value: Any?) { slots.add(value) }
    open fun R() {}
    open fun r(): Scope? = null
    open fun l(): Any? = null
    open fun a0() {}
    open fun k(factory: Any?) {}
    open fun k0() {}
    open fun p(end: Boolean) {}

    class Scope {
        @JvmField var d: Any? = null
    }
}
