// Stand-in for kotlin-reflect's AbstractReceiverParameterDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.Named;

public abstract class AbstractReceiverParameterDescriptor implements Named {
}
