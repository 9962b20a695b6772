// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package gy

object e_2 {
    @JvmField val a: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
