// Stand-in for kotlin-reflect's ValueParameterDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface ValueParameterDescriptor {
    /** Whether it declares a default value. */
    boolean L();

    /** Its vararg element type, null when not a vararg. */
    Object x0();
}
