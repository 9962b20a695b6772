// Stand-in for kotlin-reflect's AbstractTypeAliasDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

public abstract class AbstractTypeAliasDescriptor implements TypeAliasDescriptor {
    /** The visibility. */
    public Object f;

    /** The declared type parameters. */
    public abstract List<?> q();
}
