// Stand-in for kotlin-reflect's TypeSystemContext under its obfuscated member names (they match no published build; compile-only: dropped from target/classes after compiling, see pom.xml).
package kotlin.reflect.jvm.internal.impl.types.model;

public interface TypeSystemContext {
    boolean f(Object type);

    Object y(Object type);

    java.util.List<?> p0(Object constructor);

    java.util.List<?> V(Object type);

    boolean e(TypeArgumentMarker argument);

    Object L(TypeArgumentMarker argument);
}
