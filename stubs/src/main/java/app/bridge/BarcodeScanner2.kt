// Stand-in for mobile_scanner's scanner handler (renamed name): its result, camera controller and event handler.
package app.bridge

open class BarcodeScanner2 {
    @JvmField
    var pendingResult: io.flutter.plugin.common.MethodChannel.Result? = null
    @JvmField var controller: Controller? = null
    @JvmField val barcodeHandler = BarcodeHandler()

    class Controller(@JvmField val camera: Camera?)

    interface Camera {
        fun cameraControls(): Any?
    }
}
