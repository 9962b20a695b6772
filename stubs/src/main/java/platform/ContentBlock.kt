// Stand-in for a Compose content lambda (renamed name).
package platform

class ContentBlock(val wrapper: CompositionWrapper, val content: Any?, val kind: Int)
