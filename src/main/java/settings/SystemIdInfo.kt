package settings

/**
 * Pairs a workSpecId and its generation with the system id assigned to it.
 */
data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
