/*
 * Node element that creates or refreshes a FlowStateMachines node with its callback, resetting the
 * packed previous size to unset each time. Two keys are equal only when they hold the very same
 * callback instance, and the hash follows the callback.
 */
package app.ui.lambdas

import modifier.Node
import node.NodeElement

internal class FunctionKey(
    public val callback: Function1<Any?, Unit>
) : NodeElement() {

    public override fun hashCode(): Int = callback.hashCode()

    override fun create(): Node {
        val node = FlowStateMachines()
        node.callback = callback
        // Both packed halves start as Int.MIN_VALUE.
        val unset = Int.MIN_VALUE.toLong()
        // The mask stops the sign-extended low half from filling the high half with ones; the
        // packed result is 0x8000000080000000.
        node.previousSize = (unset and 0xffffffffL) or (unset shl 32)
        return node
    }

    public override fun update(node: Node) {
        val flowStateMachines = node as FlowStateMachines
        flowStateMachines.callback = callback
        val unset = Int.MIN_VALUE.toLong()
        flowStateMachines.previousSize = (unset and 0xffffffffL) or (unset shl 32)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionKey) return false
        return callback === other.callback
    }
}
