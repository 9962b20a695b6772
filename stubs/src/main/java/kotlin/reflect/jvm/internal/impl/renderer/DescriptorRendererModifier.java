// Stand-in for kotlin-reflect's DescriptorRendererModifier under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.renderer;

public enum DescriptorRendererModifier {
    VISIBILITY, MODALITY, OVERRIDE, ANNOTATIONS, INNER, MEMBER_KIND, DATA, INLINE, EXPECT, ACTUAL, CONST, LATEINIT, FUN, VALUE
}
