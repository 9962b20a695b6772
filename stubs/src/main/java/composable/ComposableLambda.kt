// Stand-in for Compose's ComposableLambdaImpl (renamed name).
package composable

class ComposableLambda(val key: Int, val tracked: Boolean, val block: Any?)
