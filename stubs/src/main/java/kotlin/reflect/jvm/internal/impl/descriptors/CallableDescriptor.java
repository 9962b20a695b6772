// Stand-in for kotlin-reflect's CallableDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

public interface CallableDescriptor extends Named {
    /** The value parameters. */
    List<?> f();
}
