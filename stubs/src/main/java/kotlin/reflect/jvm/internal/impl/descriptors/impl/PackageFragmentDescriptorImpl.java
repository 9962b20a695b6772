// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public abstract class PackageFragmentDescriptorImpl {
    /** The package name. */
    public Object e;

    /** The containing module. */
    public abstract Object e_3();
}
