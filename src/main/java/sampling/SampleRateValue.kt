package sampling

/**
 * Deferred value: the warning text is built only when invoked, not at construction.
 */
class SampleRateValue(
    val sampleRate: Float,
    private val kind: Int,
) : () -> Any {
    // kind 0 yields the value itself, 1 and above yield the clamping warnings
    override fun invoke(): Any = when (kind) {
        0 -> sampleRate
        1 -> "Sample rate value provided $sampleRate is below 0, setting it to 0."
        else -> "Sample rate value provided $sampleRate is above 100, setting it to 100."
    }
}
