// Stand-in for the scanner plugin's camera controller (renamed): a plain declaration of the members used.
package app.bridge

import android.media.Image
import app.camera2.ImageFrame
import app.scanner.ScanSpeed
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class ScannerController(@JvmField val onError: (String) -> Unit, @JvmField val imageConverter: (Image, Int) -> Any?) {
    @JvmField var detectionSpeed = ScanSpeed.NORMAL
    @JvmField var throttled = false
    @JvmField var detectionTimeout = 250L
    @JvmField var convertViaBitmap = false
    @JvmField var barcodeScanner: BarcodeScanner? = null

    companion object {
        @JvmStatic
        fun finishFrame(completed: AtomicBoolean, ref: Ref.ObjectRef<*>, frame: ImageFrame) {
            if (completed.compareAndSet(false, true)) {
                frame.close()
            }
        }
    }
}
