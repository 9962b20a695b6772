// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
