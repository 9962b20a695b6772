/*
 * Describes a checkable node driven by a checked flag and an onCheckedChange callback. createNode
 * builds a SimpleNode from them, and updateNode copies a newer element's values into an existing
 * node.
 */
package nodes

import modifier.NativeUtils
import modifier.NodeElement
import semantics.SemanticRole

class SimpleNodeElement(
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: SemanticRole,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
) : NodeElement<SimpleNode>() {
  override fun createNode() = SimpleNode(checked, enabled, interactionSource, onCheckedChange)

  override fun updateNode(node: SimpleNode) {
    if (node.value != checked) {
      node.value = checked
      NativeUtils.invalidate(node)
    }
    // The callback is stored on the node before update. The node's own toggle, not
    // onCheckedChange, is passed as the click action.
    node.onValueChange = onCheckedChange
    node.update(
        null,
        null,
        true,
        enabled,
        null,
        interactionSource,
        node.toggle,
    )
  }

  override fun hashCode(): Int {
    var result = checked.hashCode()
    // two slots that are always empty here
    result = 31 * result
    result = 31 * result
    // This matches the fixed true passed to update, so it adds the same amount to every hash.
    result =
        31 * result +
            true.hashCode()
    result = 31 * result + enabled.hashCode()
    // Only the role's value is hashed, while equals compares the whole role.
    result = 31 * result + interactionSource.value.hashCode()
    result = 31 * result + onCheckedChange.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as SimpleNodeElement
    if (checked != other.checked) return false
    if (enabled != other.enabled) return false
    if (interactionSource != other.interactionSource) return false
    // Callbacks are compared by reference, so a new lambda with the same body makes the elements
    // unequal.
    if (onCheckedChange !== other.onCheckedChange) return false
    return true
  }
}
