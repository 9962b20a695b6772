// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package provider;

import com.google.common.util.concurrent.ListenableFuture;

import core.CameraRuntime;

import java.util.ArrayList;
import java.util.List;

public class CameraProviderState {
    public final Object lock = new Object();
    public CameraRuntime cameraRuntime;
    public ListenableFuture<?> initFuture;
    public ListenableFuture<?> shutdownFuture;
    public final List<Object> registeredCameras = new ArrayList<>();
    public final List<Object> cameraInfos = new ArrayList<>();

    public void configure(Object config, Object lifecycle) {
    }
}
