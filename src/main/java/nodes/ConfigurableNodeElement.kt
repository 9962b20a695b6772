/*
 * Describes a clickable node that also carries a checked flag. createNode builds a
 * ConfigurableNode from the settings and then sets its value to checked, and updateNode brings an
 * existing node in line with a newer element. The fifth argument to the node is always null.
 * equals and hashCode compare elements field by field, with onClick compared by reference.
 */
package nodes

import layout.LayoutNode
import modifier.NativeUtils
import modifier.NodeElement
import semantics.SemanticRole
import shape.ShapeProvider
import style.ThemedShape

class ConfigurableNodeElement(
  @JvmField val checked: Boolean,
  @JvmField val interactionSource: LayoutNode?,
  shape: ThemedShape?,
  @JvmField val selected: Boolean,
  @JvmField val enabled: Boolean,
  @JvmField val indication: SemanticRole?,
  @JvmField val onClick: () -> Unit,
) : NodeElement<ConfigurableNode>() {
  /**
   * The ThemedShape argument is stored as a ShapeProvider without conversion.
   */
  @JvmField val shape: ShapeProvider? = shape

  override fun createNode() = ConfigurableNode(interactionSource, shape, selected, enabled, null, indication, onClick).apply { value = checked }

  override fun updateNode(node: ConfigurableNode) {
    // The node is invalidated only when checked differs from its value. update still runs every
    // time, so the other settings always follow the newest element.
    if (node.value != checked) {
      node.value = checked
      NativeUtils.invalidate(node)
    }
    node.update(interactionSource, shape, selected, enabled, null, indication, onClick)
  }

  override fun hashCode(): Int {
    var result = checked.hashCode()
    result = 31 * result + (interactionSource?.hashCode() ?: 0)
    result = 31 * result + (shape?.hashCode() ?: 0)
    result =
      31 * result + selected.hashCode()
    result =
      31 * result + enabled.hashCode()
    result =
      31 * result + (indication?.value?.hashCode() ?: 0)
    result = 31 * result + onClick.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as ConfigurableNodeElement
    if (checked != other.checked) return false
    if (interactionSource != other.interactionSource) return false
    if (shape != other.shape) return false
    if (selected != other.selected) return false
    if (enabled != other.enabled) return false
    if (indication != other.indication) return false
    // A newly created lambda makes two elements unequal even if its body is the same.
    if (onClick !== other.onClick) return false
    return true
  }
}
