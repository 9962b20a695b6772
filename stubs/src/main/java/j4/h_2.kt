// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package j4

object h_2 {
    @JvmField val b: Any = "node"
    @JvmField val d: Any = "modifier"
    @JvmField val e: Any = "locals"
    @JvmField val f: Any = "policy"
    @JvmField val g: Any = "hash"
    @JvmField val h: Any = "children"
}
