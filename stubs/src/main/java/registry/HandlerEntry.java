// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package registry;

import handlers.ClassHandler;

public class HandlerEntry {
    public final Class<?> type;
    public final ClassHandler handler;

    public HandlerEntry(Class<?> type, ClassHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
