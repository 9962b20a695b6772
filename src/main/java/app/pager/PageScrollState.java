/*
 * Holds mutable pager scroll fields and finds the page just beyond either end of a layout; for
 * example, items 3 to 5 give 6 or 2.
 */
package app.pager;

import app.collections.IterableOps;
import app.compose.PrefetchHandle;

public final class PageScrollState {
    public int currentPage;
    public PrefetchHandle pageSource;
    public boolean reversed;
    public int pageCount;
    public float offsetPx;

    public static int getAdjacentPage(PageLayout pageLayout, boolean next) {
        return next ? ((PageLayoutItem) IterableOps.last(pageLayout.pageItems)).page + 1 : ((PageLayoutItem) IterableOps.first(pageLayout.pageItems)).page - 1;
    }
}
