// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.share;

public class HashAndFormatHelper {
    public final Platform platform;
    public final ResultCallback2 callback;

    public HashAndFormatHelper(Platform platform, ResultCallback2 callback) {
        this.platform = platform;
        this.callback = callback;
    }
}
