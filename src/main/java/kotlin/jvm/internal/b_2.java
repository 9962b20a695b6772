/*
 * Kotlin ByteIterator whose read position is kept in field a and moved forward by nextByte.
 */
package kotlin.jvm.internal;

import java.util.NoSuchElementException;

import kotlin.collections.ByteIterator;

public final class b_2 extends ByteIterator {
    public int a;

    public b_2() {
        Intrinsics.checkNotNullParameter(null, "array");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        throw null;
    }

    @Override // kotlin.collections.ByteIterator
    public final byte nextByte() {
        try {
            a++;
        } catch (ArrayIndexOutOfBoundsException e) {
            // The counter is stepped back before the bounds failure is rethrown as the
            // NoSuchElementException that Iterator callers expect.
            a--;
            throw new NoSuchElementException(e.getMessage());
        }
        throw null;
    }
}
