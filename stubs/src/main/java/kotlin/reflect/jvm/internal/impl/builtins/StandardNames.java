// Stand-in for kotlin-reflect's StandardNames under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.builtins;

public final class StandardNames {
    public static final class FqNames {
        public static final kotlin.reflect.jvm.internal.impl.name.FqName u =
                new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.annotation.Target");
        public static final kotlin.reflect.jvm.internal.impl.name.FqName e =
                new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.Unit");
    }
}
