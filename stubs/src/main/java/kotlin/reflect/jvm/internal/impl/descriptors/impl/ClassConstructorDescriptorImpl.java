// Stand-in for kotlin-reflect's ClassConstructorDescriptorImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;

public abstract class ClassConstructorDescriptorImpl implements ClassConstructorDescriptor {
    /** Whether it is the primary constructor. */
    public boolean E;

    /** The constructed class. */
    public abstract ModuleAwareClassDescriptor E();

    /** The constructed class, as the containing declaration. */
    public abstract ModuleAwareClassDescriptor e();

    public abstract List<?> getTypeParameters();
}
