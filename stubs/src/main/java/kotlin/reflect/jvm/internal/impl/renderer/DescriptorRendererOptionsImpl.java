// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl under its obfuscated member names (the app bundles a shrunk copy; they match no published build; shadows the real class).
package kotlin.reflect.jvm.internal.impl.renderer;

public class DescriptorRendererOptionsImpl {
    /** The option properties, by index. */
    public static final Object[] X = new Object[64];

    public final Option A = new Option(Boolean.TRUE);
    public final Option G = new Option(Boolean.FALSE);
    public final Option H = new Option(PropertyAccessorRenderingPolicy.DEBUG);
    public final Option O = new Option(Boolean.FALSE);
    public final Option P = new Option(Boolean.FALSE);
    public final Option S = new Option(Boolean.TRUE);
    public final Option g = new Option(Boolean.FALSE);
    public final Option i = new Option(Boolean.TRUE);
    public final Option k = new Option(Boolean.FALSE);
    public final Option l = new Option(Boolean.FALSE);
    public final Option o = new Option(Boolean.FALSE);
    public final Option q = new Option(Boolean.FALSE);
    public final Option x = new Option(Boolean.FALSE);

    /** Whether containing declarations are rendered. */
    public boolean p() {
        return false;
    }

    public static class Option {
        public Object value;

        public Option(Object value) {
            this.value = value;
        }

        public Object getValue(Object thisRef, Object property) {
            return value;
        }
    }
}
