// Stand-in for kotlin-reflect's LazyJavaAnnotationDescriptor under its obfuscated member names (compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public abstract class LazyJavaAnnotationDescriptor implements kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor {
    public boolean h;
}
