// Stand-in for a consumer (renamed).
package app.media.util

interface ValueConsumer {
    fun accept(o: Any?)
}
