// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package streamsharing;

import cameraconfig.ImmutableOptions;
import cameraconfig.UseCaseSettings;

public class StreamSharingSettings extends UseCaseSettings {
    public final ImmutableOptions options;

    public StreamSharingSettings(ImmutableOptions options) {
        this.options = options;
    }
}
