// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package t7

object h0_2 {
    /** value * multiplier / divisor, rounded as asked. */
    @JvmStatic
    fun T(value: Long, multiplier: Long, divisor: Long, rounding: java.math.RoundingMode): Long =
        java.math.BigDecimal.valueOf(value).multiply(java.math.BigDecimal.valueOf(multiplier))
            .divide(java.math.BigDecimal.valueOf(divisor), 0, rounding).toLong()
}
