// Stand-in for a completer callback (renamed): a plain declaration.
package app.futures

class CompleterCallback(val completer: Any?, val kind: Int)
