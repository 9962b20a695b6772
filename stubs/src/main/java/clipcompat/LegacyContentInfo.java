// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package clipcompat;

import android.content.ClipDescription;
import android.net.Uri;

public class LegacyContentInfo {
    public final int kind;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyContentInfo(int kind, Uri contentUri, ClipDescription description, Uri linkUri, boolean unused) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
