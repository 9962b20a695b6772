// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package v2

object o0_2 {
    @JvmStatic fun b(key: Any?, effect: Function1<*, *>, composer: p_2) {}
    @JvmStatic fun f(effect: Function0<*>, composer: p_2) {}
}
