// Stand-in for a camera library's capture configuration (renamed name).
package app.capture

open class CaptureConfig
