// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package recording;

public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static Recorder create(Object session) {
        return (key, label, params) -> { };
    }

    public interface Recorder {
        void record(String key, String label, Object params);
    }
}
