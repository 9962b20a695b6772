// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package velocity;

public class VelocityTracker2D {
    public final Axis xTracker = new Axis();
    public final Axis yTracker = new Axis();

    public static class Axis {
        public float calculateVelocity(float maximumVelocity) {
            return 0f;
        }
    }
}
