// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.lifecycle;

import java.util.List;

public class r1_2 {
    public final String appSecret;
    public final String appId;
    public final String url;
    public final List<?> entities;
    public final String requestId;

    public r1_2(String appSecret, String appId, String url, List<?> entities, String requestId) {
        this.appSecret = appSecret;
        this.appId = appId;
        this.url = url;
        this.entities = entities;
        this.requestId = requestId;
    }

    /** Sends the report. */
    public void d() {
    }
}
