// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package state;

public final class StateFactory {
    private StateFactory() {
    }

    public static ValueState mutableOf(Object value) {
        return new ValueState() {
        };
    }
}
