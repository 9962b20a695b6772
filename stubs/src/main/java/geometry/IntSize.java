// Stands in for the UI toolkit's packed integer size (renamed library name): width and height in one long.
package geometry;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
