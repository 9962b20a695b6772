// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package android.support.v4.media;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadataCompat {
    /** Type of each known metadata key: 0 long, 1 text, 2 bitmap. */
    public static final Map<String, Integer> c = new HashMap<>();

    static {
        c.put("android.media.metadata.TITLE", 1);
        c.put("android.media.metadata.ARTIST", 1);
        c.put("android.media.metadata.DURATION", 0);
        c.put("android.media.metadata.ART", 2);
    }

    private MediaMetadataCompat() {
    }
}
