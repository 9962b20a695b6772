// Stand-in for a camera library's capture callback (renamed name).
package app.usecase

interface CaptureCallback
