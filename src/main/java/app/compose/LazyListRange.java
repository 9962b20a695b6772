/*
 * Describes a run of list items that starts at startIndex and spans size entries, paired with a
 * TaggedHolder.
 */
package app.compose;

import app.core.TaggedHolder;

import checks.Checks;

public final class LazyListRange {
    public final int startIndex;
    public final int size;
    public final TaggedHolder range;

    public LazyListRange(int startIndex, int size, TaggedHolder keyType) {
        this.startIndex = startIndex;
        this.size = size;
        this.range = keyType;
        // A startIndex below 0, or a size of 0 or less, is passed to Checks.check. With startIndex
        // 0 and size 1, neither check fires.
        if (!(startIndex >= 0)) {
            Checks.check("startIndex should be >= 0");
        }
        if (!(size > 0)) {
            Checks.check("size should be > 0");
        }
    }
}
