// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.bridge2;

public final class FeatureSupport {
    public static final Feature messagePayloads = new Feature();

    private FeatureSupport() {
    }

    public static class Feature {
        public boolean isSupportedByWebView() {
            return false;
        }
    }
}
