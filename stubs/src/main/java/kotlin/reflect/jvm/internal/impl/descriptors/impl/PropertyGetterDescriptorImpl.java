// Stand-in for kotlin-reflect's PropertyGetterDescriptorImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public abstract class PropertyGetterDescriptorImpl extends PropertyAccessorDescriptorImpl {
}
