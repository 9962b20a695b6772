// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.ui.lambdas

import modifier.Node

class FlowStateMachines : Node() {
    @JvmField var callback: Function1<Any?, Unit>? = null

    /** The last size, packed as two ints; Int.MIN_VALUE in both when unset. */
    @JvmField var previousSize: Long = 0L
}
