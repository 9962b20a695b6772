// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package m5

class y_2(
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val properties: v_2,
    @JvmField val view: android.view.View,
    @JvmField val layoutDirection: i5.m_2,
    @JvmField val density: i5.c_2,
    @JvmField val dialogId: java.util.UUID
) {
    @JvmField val h = Layout()

    class State {
        @JvmField var value: Any? = null

        fun setValue(value: Any?) {
            this.value = value
        }
    }

    class Layout {
        @JvmField var d: Any? = null
        @JvmField var n: Boolean = false
        @JvmField val j = State()
        val isAttachedToWindow: Boolean get() = false
        private var parent: Any? = null

        fun setParentCompositionContext(context: Any?) { parent = context }
        fun d() { d = parent }
    }
}
