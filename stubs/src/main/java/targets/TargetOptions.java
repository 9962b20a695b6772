// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package targets;

public final class TargetOptions {
    public static final Object TARGET_CLASS = "camerax.core.target.class";
    public static final Object TARGET_NAME = "camerax.core.target.name";

    private TargetOptions() {
    }
}
