// Stand-in for ML Kit's barcode scanner interface (the barcode API artifact was not found in the registry).
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

interface BarcodeScanner {
    fun process(image: InputImage): Task<Any?>
}
