// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package crypto;

import java.security.Provider;

public class JcaContext {
    public final int kind;
    public Provider provider;

    public JcaContext(int kind) {
        this.kind = kind;
    }
}
