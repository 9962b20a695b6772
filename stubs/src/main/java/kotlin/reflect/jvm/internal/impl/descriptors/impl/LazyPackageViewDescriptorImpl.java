// Stand-in for kotlin-reflect's LazyPackageViewDescriptorImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public abstract class LazyPackageViewDescriptorImpl {
    /** The module. */
    public Object c;
    /** The package name. */
    public Object d;
}
