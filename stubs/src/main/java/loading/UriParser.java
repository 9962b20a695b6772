// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package loading;

import android.net.Uri;

import java.io.IOException;

import manifest.Manifest;
import streams.SourceInputStream;

public interface UriParser {
    Manifest parseXml(Uri uri, SourceInputStream input) throws IOException;
}
