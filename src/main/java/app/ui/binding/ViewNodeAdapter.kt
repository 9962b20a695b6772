/*
 * Node element that creates a ViewNode for its HoverTouchView; update casts the node but changes
 * nothing on it.
 */
package app.ui.binding

import app.ui.modifier.ElementNode
import app.ui.node.NodeElement

class ViewNodeAdapter(
    val view: HoverTouchView
) : NodeElement() {
    override fun create(): ElementNode {
        return ViewNode(
            view = view
        )
    }

    override fun update(node: ElementNode) {
        val viewNode = node as ViewNode
    }

    override fun equals(other: Any?): Boolean {
        // Equality is identity only, while the hash comes from the view, so equal instances always
        // share a hash code.
        return other === this
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
