// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package g3

object j_2 {
    @JvmStatic
    fun d(keys: Array<Any?>, init: Function0<*>, composer: v2.p_2, changed: Int): Any? = init.invoke()

    @JvmStatic
    fun b(keys: Array<Any?>, saver: ec.l_2, init: Function0<*>, composer: v2.p_2, changed: Int): Any? = init.invoke()
}
