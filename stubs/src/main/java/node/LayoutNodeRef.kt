// Stand-in for Compose's LayoutNode (renamed name).
package node

interface LayoutNodeRef {
    fun setModifier(modifier: graphics.ModifierChain)
}
