// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package base;

public class PrefsStore {
    private static final PrefsStore INSTANCE = new PrefsStore();
    public Object helper;

    public static PrefsStore getInstance() {
        return INSTANCE;
    }
}
