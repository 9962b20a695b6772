// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package gesturestate;

public class EventSink {
    public Object scaleState = new ScaleState();
    public Object panState = new PanState();
}
