/*
 * Describes a modifier element that creates a LegacyTextInputNode and later updates it from a text
 * input service adapter, a legacy text field state and a selection manager. update moves an
 * attached node from its old adapter to the new one before swapping in the other two values.
 * equals and hashCode compare exactly those three values.
 */
package app.coroutines

import app.stripe.LegacyTextFieldState

import checks.ExpectationLog

import elements.ModifierNodeElement

import selection.TextFieldSelectionManager

internal class LegacyTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager,
) :
    ModifierNodeElement<LegacyTextInputNode>() {

    override fun create(): LegacyTextInputNode {
        return LegacyTextInputNode(
            serviceAdapter = serviceAdapter,
            legacyTextFieldState = legacyTextFieldState,
            textFieldSelectionManager = textFieldSelectionManager
        )
    }

    /**
     * The order matters here: stop and unregister are called on the node's old adapter, so they
     * must run before node.serviceAdapter is replaced.
     */
    override fun update(node: LegacyTextInputNode) {
        // Detach the node from the old adapter and, while it is attached, register it with the new one.
        if (node.attached) {
            node.serviceAdapter.stop()
            node.serviceAdapter.unregister(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.attached) {
            // If the new adapter already has a registered node, ExpectationLog.fail is called, and
            // if that returns, this node replaces the one already registered.
            if (serviceAdapter.textInputModifierNode != null) {
                ExpectationLog.fail("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }

        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    /**
     * Combines the same three fields that equals compares, using multiplier 31, so equal elements
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager" + ")"
}
