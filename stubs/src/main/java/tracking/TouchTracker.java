// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package tracking;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TouchTracker {
    public WeakReference<Object> windowRef = new WeakReference<>(null);
    public String activeKey;
    public float downX;
    public float downY;
    public Object pressedPoint;
    public Object session;
    public final List<Object> buffer = new ArrayList<>();

    public Object hitTest(View root, float x, float y, boolean scrollable) {
        return null;
    }

    public void handleClick(Object target) {
    }

    public Map<String, Object> buildParams(Object pressed, MotionEvent event) {
        return null;
    }
}
