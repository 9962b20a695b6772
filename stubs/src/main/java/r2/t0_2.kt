// Stand-in for an obfuscated text field state (r2.t0_2, no real class): a plain declaration.
package r2

import app.stripe.x0_2

open class t0_2 {
    @JvmField var d: x0_2? = null

    open fun k(): Boolean = false

    open fun n(): Value = Value()

    class Value {
        @JvmField val a = Text()
    }

    class Text {
        @JvmField val b = ""
    }
}
