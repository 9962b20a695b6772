// Stand-in for an obfuscated class inside androidx.customview (no real class of this name).
package androidx.customview.widget;

public class g_2 {
}
