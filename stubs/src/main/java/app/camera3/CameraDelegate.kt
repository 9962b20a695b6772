// Stand-in for a camera library's capture delegate (renamed name): only the members the built files call.
package app.camera3

open class CameraDelegate {
    open fun submitCapture(config: Any?, callback: app.usecase.CaptureCallback?) {}
    open fun submitOutput(config: Any?, callback: app.output.OutputCallback?) {}
}
