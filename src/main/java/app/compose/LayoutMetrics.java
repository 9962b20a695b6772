package app.compose;

public final class LayoutMetrics {
    public long maxWidth;
    public long minWidth;
    public long spacing;
    public int flags;

    // a quarter of base plus three quarters of addition, using integer division
    public static long mixLength(long base, long addition) {
        // A zero addition returns base itself, not base / 4. For example, mixLength(10, 0) is 10,
        // but mixLength(10, 4) is 2 + 3 = 5.
        if (addition == 0) {
            return base;
        }
        long divisor = 4;
        return (base / divisor) + ((addition / divisor) * 3);
    }
}
