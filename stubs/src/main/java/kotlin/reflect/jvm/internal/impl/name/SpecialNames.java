// Stand-in for kotlin-reflect's SpecialNames under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.name;

public final class SpecialNames {
    /** The default name of a companion object. */
    public static final Name c = Name.identifier("Companion");

    private SpecialNames() {
    }
}
