// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package transport;

import states.ReadyState;

public class EngineTransport {
    public ReadyState readyState;
    public boolean writable;

    public void emit(String event, Object... args) {
    }
}
