// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package events;

public final class EventLoop {
    private EventLoop() {
    }

    public static void post(Runnable task) {
        task.run();
    }
}
