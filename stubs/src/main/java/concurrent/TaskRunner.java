// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package concurrent;

import java.util.concurrent.Executor;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
