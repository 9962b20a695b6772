// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.ui.node

import app.ui.modifier.ElementNode

abstract class NodeElement {
    abstract fun create(): ElementNode

    abstract fun update(node: ElementNode)
}
