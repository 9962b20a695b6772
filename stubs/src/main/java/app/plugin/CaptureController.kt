// Stand-in for the camera capture controller (renamed): a plain declaration.
package app.plugin

class CaptureController
