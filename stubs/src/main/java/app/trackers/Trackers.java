// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.trackers;

public class Trackers {
    public Tracker leadTracker = new Tracker();
    public Tracker baseTracker = new Tracker();
    public Tracker extraTracker = new Tracker();
    public Tracker sharedTracker = new Tracker();

    public static class Tracker {
        public Object state;

        public Object readState() {
            return state;
        }
    }
}
