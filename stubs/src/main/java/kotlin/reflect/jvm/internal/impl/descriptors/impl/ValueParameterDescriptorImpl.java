// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public abstract class ValueParameterDescriptorImpl implements ValueParameterDescriptor {
}
