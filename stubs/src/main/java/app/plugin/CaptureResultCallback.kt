// Stand-in for the camera capture result callback (renamed): a plain declaration.
package app.plugin

import app.camera2.CameraControlHandle

class CaptureResultCallback(val completer: Any?, val handle: CameraControlHandle)
