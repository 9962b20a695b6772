// Stand-in for ExoPlayer's RtspHeaders (renamed name): only the members the built files call.
package app.rtsp

class RtspHeaders(builder: HeaderBuilder) {
    @JvmField
    val headerMap: com.google.common.collect.ImmutableListMultimap<String, String>

    init {
        val map = com.google.common.collect.ImmutableListMultimap.builder<String, String>()
        for (line in builder.lines) {
            val i = line.indexOf(':')
            if (i > 0) map.put(normalizeName(line.substring(0, i).trim()), line.substring(i + 1).trim())
        }
        headerMap = map.build()
    }

    fun get(name: String): String? = headerMap[normalizeName(name)].firstOrNull()

    companion object {
        // Unchanged here; ExoPlayer maps known names to standard casing.
        @JvmStatic
        fun normalizeName(name: String): String = name
    }
}
