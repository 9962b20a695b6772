// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package camera;

import android.graphics.Rect;

import java.util.concurrent.Executor;

public abstract class SurfaceRequestInfo {
    public Camera camera;

    public abstract void setInfoListener(Executor executor, Object listener);

    public interface Camera {
        Info cameraInfo();

        State getCameraState();
    }

    public interface Info {
        Rect sensorRect();
    }

    public interface State {
        void addObserver(Executor executor, Object observer);
    }
}
