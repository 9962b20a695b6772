package app.bridge

import android.os.Handler
import android.os.Looper

/**
 * Adapts scanner callbacks by kind. Kinds 0 and 1 post their replies to the main looper, because
 * Flutter method-channel results are answered on the platform thread.
 */
class EventForwarder(val host: BarcodeScanner2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // Reports a scan error on the main looper.
            0 -> {
                val errorMessage = input as String
                Handler(Looper.getMainLooper()).post(DispatchRunnable(2, host, errorMessage))
            }
            // Delivers detected barcodes on the main looper.
            1 -> {
                val barcodes = input as List<*>
                Handler(Looper.getMainLooper()).post(DispatchRunnable(1, host, barcodes))
            }
            // Hands the error to the barcode handler on the main looper.
            2 -> {
                val errorMessage = input as String
                Handler(Looper.getMainLooper()).post(com.qiyukf.nimlib.h.k_2(29, host.barcodeHandler, errorMessage))
            }
            // Publishes a "torchState" event with the new state.
            3 -> {
                // Torch and zoom events are published on the calling thread, with no hop to the
                // main looper.
                val state = input as Int
                host.barcodeHandler.publishEvent(mapOf("name" to "torchState", "data" to state))
            }
            // Publishes a "zoomScaleState" event with the new scale.
            else -> {
                val scale = input as Double
                host.barcodeHandler.publishEvent(mapOf("name" to "zoomScaleState", "data" to scale))
            }
        }
    }
}
