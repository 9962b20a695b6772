// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.flow;

import kotlin.jvm.functions.Function1;

public final class ControllerLabeler implements Function1<Object, CharSequence> {
    public static final ControllerLabeler INSTANCE = new ControllerLabeler();

    @Override
    public CharSequence invoke(Object controller) {
        return controller.getClass().getSimpleName();
    }
}
