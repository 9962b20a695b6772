// Stand-in for CameraX's pending capture (renamed name).
package common

open class PendingCaptureHolder {
    @JvmField
    var callback: Any? = null
}
