// Stand-in for mobile_scanner's scanner handler (renamed name).
package app.bridge

open class BarcodeScanner2 {
    @JvmField
    var pendingResult: io.flutter.plugin.common.MethodChannel.Result? = null
}
