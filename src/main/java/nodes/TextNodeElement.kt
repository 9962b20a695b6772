/*
 * Describes a clickable node whose displayed state is an ErrorScreenState. createNode builds a
 * FlowCollector with selection fixed to false and then sets its state to text. updateNode replaces
 * that state only when it is a different object, invalidating the node, and then refreshes the
 * remaining settings. The fifth node argument is always null.
 */
package nodes

import layout.LayoutNode
import modifier.NativeUtils
import modifier.NodeElement
import semantics.SemanticRole
import shape.ShapeProvider
import state.ErrorScreenState
import style.ThemedShape

class TextNodeElement(
  @JvmField val text: ErrorScreenState,
  @JvmField val source: LayoutNode?,
  shape: ThemedShape?,
  @JvmField val enabled: Boolean,
  @JvmField val interactionSource: SemanticRole,
  @JvmField val onClick: () -> Unit,
) : NodeElement<FlowCollector>() {
  @JvmField val shape: ShapeProvider? = shape

  override fun createNode(): FlowCollector =
    FlowCollector(
      source,
      shape,
      false,
      enabled,
      null,
      interactionSource,
      onClick,
    ).apply { state = text }

  override fun updateNode(node: FlowCollector) {
    // The comparison is by identity. An equal but separate ErrorScreenState still counts as a
    // change and triggers invalidation.
    if (node.state !== text) {
      node.state = text
      NativeUtils.invalidate(node)
    }
    node.update(source, shape, false, enabled, null, interactionSource, onClick)
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + (source?.hashCode() ?: 0)
    result = 31 * result + (shape?.hashCode() ?: 0)
    // This matches the false passed to the node, so it shifts every hash by the same amount.
    result = 31 * result + false.hashCode()
    result = 31 * result + enabled.hashCode()
    result = 31 * result + interactionSource.value.hashCode()
    result = 31 * result + onClick.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as TextNodeElement
    // text is compared by reference, like the check in updateNode, so elements holding distinct
    // but equal states are unequal.
    if (text !== other.text) return false

    if (source != other.source) return false
    if (shape != other.shape) return false
    if (enabled != other.enabled) return false
    if (interactionSource != other.interactionSource) return false
    if (onClick !== other.onClick) return false
    return true
  }
}
