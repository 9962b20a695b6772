// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.pager;

import java.util.List;

public class PageLayout {
    public List<?> pageItems;

    /** The layout values are not kept; only the item list is read. */
    public PageLayout(Object measureResult, int firstIndex, boolean canScroll, float consumed, EmptyPlaceable placeable,
            float scrollOffset, boolean remeasure, ey.d_2 scope, i5.d_2 density, long constraints, List<?> items,
            int start, int end, int total, w1.i1_2 orientation, int afterContent, int spacing) {
        this.pageItems = items;
    }
}
