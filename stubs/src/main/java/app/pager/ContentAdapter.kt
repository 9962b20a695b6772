// Stand-in for a Compose item-content lambda (renamed name): wraps the body by kind.
package app.pager

class ContentAdapter(@JvmField val body: Function3<*, *, *, *>, @JvmField val kind: Int)
