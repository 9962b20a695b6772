// Stand-in for the camera library's request failure (renamed): a plain declaration.
package app.imagecapture

import app.camera2.CaptureException

class RequestFailure(@JvmField val requestId: Int, @JvmField val error: CaptureException)
