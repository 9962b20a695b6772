// Stand-in for kotlin-reflect's DescriptorRendererImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.renderer;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Builds declaration text in a StringBuilder. Most methods here append nothing, and both flags
 * give false. Q writes only a Named descriptor's name. i0 writes "()" or "(...)" instead of each
 * parameter's name and type, unlike kotlin-reflect's renderer. M writes the lower-case modality,
 * and Y adds a space unless the text already ends with one.
 */
public class DescriptorRendererImpl {
    public final DescriptorRendererOptionsImpl e = new DescriptorRendererOptionsImpl();

    /** Whether only names are rendered. */
    public boolean s() { return false; }

    /** Whether debug information is rendered. */
    public boolean v() { return false; }

    public Set<DescriptorRendererModifier> r() { return EnumSet.allOf(DescriptorRendererModifier.class); }

    public String J(String keyword) { return keyword; }

    public String Z(KotlinType type) { return String.valueOf(type); }

    public String P(Name name, boolean root) { return name.asString(); }

    public void z(StringBuilder builder, Object annotated, Object target) { }

    public void D(StringBuilder builder, Object contextReceivers) { }

    public boolean j0(Object visibility, StringBuilder builder) { return false; }

    public void N(StringBuilder builder, Object callable) { }

    public void L(Object descriptor, StringBuilder builder) { }

    public void T(StringBuilder builder, Object callable) { }

    public void O(StringBuilder builder, boolean value, String modifier) {
        if (value) {
            builder.append(modifier).append(' ');
        }
    }

    public void K(StringBuilder builder, Object member) { }

    public void e0(List<?> typeParameters, StringBuilder builder, boolean withSpace) { }

    public void W(StringBuilder builder, Object callable) { }

    public void Q(Object descriptor, StringBuilder builder, boolean rootRenderedElement) {
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.Named) {
            builder.append(((kotlin.reflect.jvm.internal.impl.descriptors.Named) descriptor).getName().asString());
        }
    }

    public void i0(List<?> parameters, boolean synthesized, StringBuilder builder) {
        builder.append('(').append(parameters.size() == 0 ? "" : "...").append(')');
    }

    public void X(StringBuilder builder, Object callable) { }

    public void k0(StringBuilder builder, List<?> typeParameters) { }

    public void B(Object classifier, StringBuilder builder) { }

    public void h0(Object parameter, boolean includeName, StringBuilder builder, boolean topLevel) { }

    public void c0(Object typeParameter, StringBuilder builder, boolean topLevel) { }

    public void M(Modality modality, StringBuilder builder, Object defaultModality) {
        builder.append(modality.name().toLowerCase()).append(' ');
    }

    public void U(Object fqName, String fragmentOrView, StringBuilder builder) {
        builder.append(fragmentOrView).append(' ').append(fqName);
    }

    public static void p(DescriptorRendererImpl renderer, Object property, StringBuilder builder) { }

    public static Object w(Object classDescriptor) { return Modality.FINAL; }

    public static void Y(StringBuilder builder) {
        int length = builder.length();
        if (length == 0 || builder.charAt(length - 1) != ' ') {
            builder.append(' ');
        }
    }
}
