// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.events;

public class LogEvent {
    public int eventType;
    public String userId;
    public String extraJson;
    public String platformInfo;
}
