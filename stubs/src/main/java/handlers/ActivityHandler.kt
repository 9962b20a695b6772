// Stand-in for the Datadog SDK's gestures tracker (renamed name).
package handlers

interface ActivityHandler {
    fun attach(window: android.view.Window?, context: android.content.Context, core: core.TrackingCore)
}
