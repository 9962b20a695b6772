// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package runnables;

public class EngineWriteTask implements Runnable {
    public final Object engine;
    public final int kind;
    public final Object data;

    public EngineWriteTask(Object engine, int kind, Object data, boolean unused) {
        this.engine = engine;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
