// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.share;

public class ShareState {
    public final Object lock = new Object();
    public boolean ready;
}
