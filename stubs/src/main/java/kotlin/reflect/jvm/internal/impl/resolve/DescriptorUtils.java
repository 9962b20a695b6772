// Stand-in for kotlin-reflect's DescriptorUtils under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.resolve;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** Whether the descriptor is a companion object. */
    public static boolean l(Object descriptor) {
        return false;
    }
}
