// Stand-in for ExoPlayer's RtspHeaders.Builder (renamed name).
package app.rtsp

class HeaderBuilder() {
    @JvmField val lines = ArrayList<String>()

    /**
     * Drops userAgent and sessionId, which ExoPlayer's builder also adds.
     */
    constructor(userAgent: String?, sessionId: String?, cSeq: Int) : this() {
        lines.add("CSeq: $cSeq")
    }

    fun addAll(headers: List<String>) {
        lines.addAll(headers)
    }
}
