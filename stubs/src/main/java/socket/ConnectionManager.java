// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package socket;

import java.util.logging.Logger;

public class ConnectionManager {
    public static final Logger logger = Logger.getLogger(ConnectionManager.class.getName());
    public boolean reconnecting;
    public final Backoff backoff = new Backoff();

    public void reconnect() {
    }

    public void emit(String event, Object... args) {
    }

    public static class Backoff {
        public int attempts;
    }
}
