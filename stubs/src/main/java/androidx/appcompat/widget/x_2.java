// Stand-in for an obfuscated class inside androidx.appcompat (no real class of this name): only the fields the built files use.
package androidx.appcompat.widget;

public class x_2 {
    public Object a;
    public Object f;
}
