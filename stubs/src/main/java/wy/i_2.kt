// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package wy

class i_2(@JvmField val javaName: String) {
    class Factory {
        fun c(javaName: String): i_2 = i_2(javaName)
    }

    companion object {
        @JvmField val b = Factory()
    }
}
