// Stand-in for the camera library's control handle (renamed): a plain declaration.
package app.camera2

interface CameraControlHandle
