// Stand-in for kotlin-reflect's PossiblyExternalAnnotationDescriptor under its obfuscated member names (compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

public interface PossiblyExternalAnnotationDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor {
    boolean a();
}
