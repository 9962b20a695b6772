// Stand-in for the camera library's state snapshot (renamed): a plain declaration.
package app.camera2

import app.camera3.ObservedValue

class CameraStateSnapshot : ObservedValue
