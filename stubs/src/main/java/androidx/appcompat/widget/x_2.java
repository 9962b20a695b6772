// Stand-in for an obfuscated class inside androidx.appcompat (no real class of this name): only the fields the built files use.
package androidx.appcompat.widget;

public class x_2 {
    public Object a;
    public Object c;
    public Object e;
    public Object f;

    public void q(Object image) {
    }

    public void t(Object failure) {
    }
}
