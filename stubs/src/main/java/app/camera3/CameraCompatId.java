// Stands in for the camera library's compat camera id (renamed library name): a plain declaration.
package app.camera3;

public class CameraCompatId {
}
