// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package provider;

public class ProviderTask implements Runnable {
    public final Object state;
    public final int kind;

    public ProviderTask(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
