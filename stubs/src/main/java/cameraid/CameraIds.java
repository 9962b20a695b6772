// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cameraid;

public final class CameraIds {
    private CameraIds() {
    }

    public static String traceName(String cameraId) {
        return "Camera" + cameraId;
    }
}
