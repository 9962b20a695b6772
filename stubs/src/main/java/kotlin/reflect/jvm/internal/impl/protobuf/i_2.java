// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package kotlin.reflect.jvm.internal.impl.protobuf;

/** A rope of two byte strings: c then d, b bytes in all. h holds the minimum lengths per depth. */
public class i_2 extends LiteralByteString {
    public static final int[] h;
    public final int b;
    public final ByteString c;
    public final ByteString d;

    static {
        java.util.List<Integer> lengths = new java.util.ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        h = new int[lengths.size()];
        for (int i = 0; i < h.length; i++) {
            h[i] = lengths.get(i);
        }
    }

    public i_2(ByteString left, ByteString right) {
        super(concat(left, right));
        this.c = left;
        this.d = right;
        this.b = left.size() + right.size();
    }

    private static byte[] concat(ByteString left, ByteString right) {
        byte[] bytes = new byte[left.size() + right.size()];
        left.copyTo(bytes, 0, 0, left.size());
        right.copyTo(bytes, 0, left.size(), right.size());
        return bytes;
    }
}
