// Stand-in for kotlin-reflect's LazyJavaClassMemberScope under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public abstract class LazyJavaClassMemberScope {
    public static java.util.List<kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor> v(
            LazyJavaClassMemberScope scope, kotlin.reflect.jvm.internal.impl.name.Name name) {
        return java.util.Collections.emptyList();
    }

    public static java.util.List<kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor> w(
            LazyJavaClassMemberScope scope, kotlin.reflect.jvm.internal.impl.name.Name name) {
        return java.util.Collections.emptyList();
    }
}
