// Stand-in for mobile_scanner's barcode event handler: the event stream to Dart.
package app.bridge

import io.flutter.plugin.common.EventChannel

/**
 * Events and errors go straight to the sink on the caller's thread, unlike mobile_scanner, which
 * posts them to the main thread.
 */
class BarcodeHandler : EventChannel.StreamHandler {
    private var eventSink: EventChannel.EventSink? = null

    fun publishEvent(event: Map<String, Any>) {
        eventSink?.success(event)
    }

    fun publishError(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        eventSink?.error(errorCode, errorMessage, errorDetails)
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }
}
