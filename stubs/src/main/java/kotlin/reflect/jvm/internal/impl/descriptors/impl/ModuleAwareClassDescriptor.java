// Stand-in for kotlin-reflect's ModuleAwareClassDescriptor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class ModuleAwareClassDescriptor implements Named {
    public abstract ClassKind getKind();

    public abstract Object f0();

    public abstract Object getVisibility();

    public abstract Modality h();

    /** inner */
    public abstract boolean t();

    /** data */
    public abstract boolean E0();

    public abstract boolean isInline();

    /** value */
    public abstract boolean l0();

    /** fun interface */
    public abstract boolean i0();

    /** companion object */
    public abstract boolean g0();

    /** The containing declaration. */
    public abstract Named e_3();

    public abstract List<?> q();

    /** The primary constructor. */
    public abstract ClassConstructorDescriptor v();

    public abstract Object p();

    public abstract TypeConstructor j();

    public interface TypeConstructor {
        Collection<KotlinType> g();
    }
}
