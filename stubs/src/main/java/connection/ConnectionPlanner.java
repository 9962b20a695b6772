// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package connection;

import java.util.ArrayDeque;

public abstract class ConnectionPlanner implements RoutePlanning {
    public Call call = new Call();
    public final ArrayDeque<PlannedConnection> deferredPlans = new ArrayDeque<>();

    public abstract PlannedConnection plan() throws java.io.IOException;

    public abstract boolean hasNext(Object failedConnection);

    public static class Call {
        public volatile boolean canceled;
    }
}
