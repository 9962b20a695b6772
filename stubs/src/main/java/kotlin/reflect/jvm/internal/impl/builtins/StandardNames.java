// Stand-in for kotlin-reflect's StandardNames under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.builtins;

public final class StandardNames {
    public static final class FqNames {
        public static final kotlin.reflect.jvm.internal.impl.name.FqName u =
                new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.annotation.Target");
        public static final kotlin.reflect.jvm.internal.impl.name.FqName e =
                new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.Unit");
    }
}
