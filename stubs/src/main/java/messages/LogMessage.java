// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package messages;

public class LogMessage {
    public final Object event;
    public final int kind;

    public LogMessage(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Event was dropped by the mapper: " + event : "Event was modified by the mapper: " + event;
    }
}
