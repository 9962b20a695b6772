// Stand-in for kotlin-reflect's KotlinBuiltIns under its obfuscated member names (they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.builtins;

public abstract class KotlinBuiltIns {
    public static boolean E(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        return false;
    }
}
