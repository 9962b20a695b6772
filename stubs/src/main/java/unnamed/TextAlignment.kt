// Stands in for the UI library's text alignment (renamed library name): a plain declaration.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class TextAlignment
