// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cameraview;

public class StreamStateObserver {
    public final Object cameraInfo;
    public final Object streamState;
    public final PreviewImpl implementation;

    public StreamStateObserver(Object cameraInfo, Object streamState, PreviewImpl implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
    }
}
