// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package manifest;

import org.xmlpull.v1.XmlPullParser;

public class ManifestParser {
    public final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) {
        return new Manifest();
    }
}
