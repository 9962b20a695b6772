// Stand-in for a library event subscriber that takes deliveries (renamed name).
package app.events

interface EventSubscriber : Subscriber {
    fun deliver(event: Event, value: Any)
}
