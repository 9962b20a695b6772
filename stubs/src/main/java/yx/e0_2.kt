// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package yx

object e0_2 {
    @JvmStatic
    fun a(context: kotlin.coroutines.CoroutineContext): ey.d_2 =
        ey.d_2(if (context[kotlinx.coroutines.Job] != null) context else context + kotlinx.coroutines.Job())
}
