// Stand-in for kotlin-reflect's KotlinTypeFactory under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.types;

public final class KotlinTypeFactory {
    public static final KotlinTypeFactory a = new KotlinTypeFactory();

    public static Object a(KotlinTypeFactory factory, TypeConstructor constructor,
            kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner refiner, java.util.List<?> arguments) {
        return null;
    }
}
