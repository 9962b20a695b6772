// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package drm;

import android.os.Handler;

public abstract class PendingRequest {
    public Provider provider;
    public ProvisionRequest provisionRequest;
    public Handler handler;

    public abstract void accept(Exception error, int reason);

    public interface Provider {
        ProvisionRequest getProvisionRequest();
    }
}
