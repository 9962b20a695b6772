// Stand-in for the Datadog SDK's byte-array helpers (renamed name).
package app.bytes

object ByteArrays {
    @JvmStatic
    fun join(parts: Collection<*>, separator: ByteArray, prefix: ByteArray, suffix: ByteArray, logger: Any?): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write(prefix)
        parts.forEachIndexed { i, p ->
            if (i > 0) out.write(separator)
            out.write(p as ByteArray)
        }
        out.write(suffix)
        return out.toByteArray()
    }

    @JvmStatic
    fun slice(from: Int, to: Int, bytes: ByteArray): ByteArray = bytes.copyOfRange(from, to)
}
