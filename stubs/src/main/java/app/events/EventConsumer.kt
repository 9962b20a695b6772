// Stand-in for a consumer of events (renamed).
package app.events

interface EventConsumer {
    fun accept(o: Any?)
}
