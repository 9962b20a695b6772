package settings

/**
 * Value type for a (workSpecId, generation) pair.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
