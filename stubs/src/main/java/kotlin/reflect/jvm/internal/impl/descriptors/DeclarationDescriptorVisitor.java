// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/**
 * Declares one visit method per descriptor kind. Each takes the descriptor and a data value and
 * returns R, except B, which takes the data first. As in kotlin-reflect, the stub adds no
 * behaviour.
 */
public interface DeclarationDescriptorVisitor<R, D> {
    R A(AbstractTypeAliasDescriptor descriptor, D data);

    R B(D data, ModuleDescriptorImpl descriptor);

    R D(PropertySetterDescriptorImpl descriptor, D data);

    R F(PropertyGetterDescriptorImpl descriptor, D data);

    R I(ValueParameterDescriptorImpl descriptor, D data);

    R N(ClassConstructorDescriptorImpl descriptor, D data);

    R P(FunctionDescriptor descriptor, D data);

    R Q(AbstractTypeParameterDescriptor descriptor, D data);

    R n(ModuleAwareClassDescriptor descriptor, D data);

    R r(PropertyDescriptorImpl descriptor, D data);

    R v(PackageFragmentDescriptorImpl descriptor, D data);

    R w(AbstractReceiverParameterDescriptor descriptor, D data);

    R z(LazyPackageViewDescriptorImpl descriptor, D data);
}
