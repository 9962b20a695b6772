// Stand-in for ML Kit's zoom suggestion options (the barcode API artifact was not found in the registry): the callback type.
package com.google.mlkit.vision.barcode

class ZoomSuggestionOptions {
    interface ZoomCallback {
        fun setZoom(zoomRatio: Float): Boolean
    }
}
