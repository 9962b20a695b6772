// Stand-in for kotlin-reflect's FunctionDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface FunctionDescriptor extends CallableDescriptor {
    Object z0();

    Object getVisibility();

    boolean isOperator();

    boolean isInfix();

    boolean isSuspend();

    boolean isInline();

    /** The overridden descriptors. */
    Collection<?> m();

    /** Whether it is tailrec. */
    boolean u();

    boolean C0();

    boolean N();

    List<?> getTypeParameters();

    boolean j0();

    KotlinType getReturnType();
}
