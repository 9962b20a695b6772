// Stand-in for a library encoded key (renamed name).
package app.encoding

class EncodedKey(
    @JvmField val type: Int,
    @JvmField val suffix: String?,
    @JvmField val key: String?,
    @JvmField val index: Int,
    @JvmField val value: Any?,
)
