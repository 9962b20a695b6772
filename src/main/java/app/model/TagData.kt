/*
 * Holds one tag string and prints it as Tag(tag=...).
 */
package app.model

data class TagData(
    val tag: String
) {
    override fun toString(): String = "Tag(tag=$tag)"
}
