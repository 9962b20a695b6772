// Stand-in for a library consumer (renamed name).
package app.consumers

interface ValueConsumer {
    fun accept(value: Any?)
}
