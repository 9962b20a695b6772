// Stand-in for ExoPlayer's ParserException (renamed name).
package app.pager

class ParserException(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
    companion object {
        /**
         * Unlike ExoPlayer's, records no contentIsMalformed flag.
         */
        @JvmStatic
        fun createForMalformedInput(message: String?, cause: Throwable?) = ParserException(message, cause)
    }
}
