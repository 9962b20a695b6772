// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package gf

object f_2 {
    @JvmField val b: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}
