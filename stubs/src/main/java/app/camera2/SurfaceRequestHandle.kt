// Stand-in for the camera library's surface request (renamed): a plain declaration.
package app.camera2

class SurfaceRequestHandle
