// Stand-in for kotlin-reflect's KotlinBuiltIns under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.builtins;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class KotlinBuiltIns {
    public static boolean E(KotlinType type) {
        return false;
    }

    /** Whether the type is the built-in class of the given name. */
    public static boolean C(KotlinType type, Object fqName) {
        return false;
    }

    /** Whether the class is the built-in Nothing. */
    public static boolean D(Object classDescriptor) {
        return false;
    }

    /** Whether the type is the built-in Any. */
    public static boolean w(KotlinType type) {
        return false;
    }
}
