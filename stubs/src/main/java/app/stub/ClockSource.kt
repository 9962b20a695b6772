// Stand-in for the Datadog SDK core (renamed name): only the members the built files call.
package app.stub

interface ClockSource {
    interface Feature {
        fun send(event: Any)
    }

    fun getFeature(name: String): Feature?
}
