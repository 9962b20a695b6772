// Stand-in for kotlin-reflect's TypeAliasDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface TypeAliasDescriptor {
}
