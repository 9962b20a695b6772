// Stand-in for kotlin-reflect's ClassKind under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum ClassKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    /** Whether this kind is a singleton (object or enum entry). */
    public boolean a() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
