// Stands in for the layout library's constraints type (renamed library name).
package unit;

public final class UnitConstraints {
    public final int minWidth;
    public final int minHeight;
    public final int mask;

    public UnitConstraints(int minWidth, int minHeight, int mask) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.mask = mask;
    }

    public static UnitConstraints createDefault(int minWidth, int minHeight, int mask) {
        return new UnitConstraints(minWidth, minHeight, mask);
    }
}
