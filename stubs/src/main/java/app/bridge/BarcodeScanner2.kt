// Stand-in for the scanner plugin's scanner (renamed): its camera controller.
package app.bridge

class BarcodeScanner2 {
    @JvmField var controller: Controller? = null

    class Controller(@JvmField val camera: Camera?)

    interface Camera {
        fun cameraControls(): Any?
    }
}
