// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.compose;

import androidx.lifecycle.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharedFlowCollector {
    private SharedFlowCollector() {
    }

    public static Function0<Unit> installFor(ComposeHostView view, v_2 lifecycle) {
        return () -> Unit.INSTANCE;
    }
}
