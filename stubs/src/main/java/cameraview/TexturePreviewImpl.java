// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cameraview;

import android.widget.FrameLayout;

import camera.SurfaceRequestInfo;

import java.util.concurrent.atomic.AtomicReference;

public class TexturePreviewImpl extends PreviewImpl {
    public final FrameLayout parent;
    public final Object transform;
    public boolean released;
    public AtomicReference<Object> surfaceReference;

    public TexturePreviewImpl(FrameLayout parent, Object transform) {
        this.parent = parent;
        this.transform = transform;
    }

    @Override
    public void attachSurface(SurfaceRequestInfo request, Object listener) {
    }
}
