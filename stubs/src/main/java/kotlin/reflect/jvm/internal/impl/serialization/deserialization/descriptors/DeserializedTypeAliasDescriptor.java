// Stand-in for kotlin-reflect's DeserializedTypeAliasDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class DeserializedTypeAliasDescriptor extends AbstractTypeAliasDescriptor {
    /** The expanded type. */
    public abstract KotlinType w0();
}
