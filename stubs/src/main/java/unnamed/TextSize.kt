// Stands in for the UI library's text size (renamed library name): a plain declaration.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class TextSize
