// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package usecase;

import app.camera3.ImmutableOptions;

public class CameraUseCaseConfig {
    public final ImmutableOptions options;

    public CameraUseCaseConfig(ImmutableOptions options) {
        this.options = options;
    }
}
