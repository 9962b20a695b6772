// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package m5

object d_2 {
    @JvmField val b: Function0<java.util.UUID> = { java.util.UUID.randomUUID() }
}
