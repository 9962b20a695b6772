/*
 * Converts between sp and dp by interpolating over two parallel tables of sample points, one table
 * per unit. Equality, hashing and the text form all use the array contents, so converters built
 * from tables with equal contents are equal.
 */
package fontscale

import android.content.res.FontScaleConverter
import app.bundle.BundleCodec

/**
 * SP转DP实现类
 */
class FontScaleConverterImpl(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    FontScaleConverter {
    /**
     * Each fromSp entry pairs with the toDp entry at the same index, and interpolation needs at
     * least one point.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
    }

    override fun convertSpToDp(f: Float): Float {
        return BundleCodec.interpolate(f, toDpValues, fromSpValues)
    }

    override fun convertDpToSp(f: Float): Float {
        return BundleCodec.interpolate(f, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverterImpl) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'.toString()
    }
}
