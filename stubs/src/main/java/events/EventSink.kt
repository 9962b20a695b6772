// Stand-in for the audio plugin's event sink (renamed): sends a named event with its data.
package events

class EventSink {
    fun send(event: String, data: Any?) {
    }
}
