// Stand-in for kotlin-reflect's AbstractSignatureParts under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

public abstract class AbstractSignatureParts<TAnnotation> {
    public interface QualifierMerger {
        Object b(Object defaultQualifiers, Object annotations);
    }

    public abstract boolean h();

    public abstract QualifierMerger b();

    public abstract Object c(Object type);
}
