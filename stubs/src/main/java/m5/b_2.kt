// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package m5

class b_2(@JvmField val dialog: y_2, @JvmField val onDismissRequest: () -> Unit, @JvmField val properties: v_2, @JvmField val layoutDirection: i5.m_2) : () -> Unit {
    override fun invoke() {}
}
