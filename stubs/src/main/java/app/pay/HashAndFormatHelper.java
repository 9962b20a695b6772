// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.pay;

import app.compose.ComposeHostView;

import kotlin.jvm.functions.Function0;

public interface HashAndFormatHelper {
    Function0<?> install(ComposeHostView argument);
}
