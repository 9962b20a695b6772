package settings

/**
 * Work names
 */
class WorkName(
    val name: String,
    val value: String?
)
