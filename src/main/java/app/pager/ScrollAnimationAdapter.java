/*
 * Adapts fling handling to the FloatAnimator interface in two modes chosen at construction. Mode 0
 * forwards to another FloatAnimator. Any other mode runs a decay animation through the
 * ScrollAnimator held in stateHolder and converts the result back into a distance. The remaining
 * methods read stateHolder as a PagerState, using its current layout and scroll bounds to report
 * the first laid-out page and to look up or estimate a page's pixel offset.
 */
package app.pager;

import java.util.List;

import app.animation.FlingDecayAnimator;
import app.animation.FloatAnimator;
import app.animation.ScrollAnimator;
import app.collections.IterableOps;
import app.measure.PageMeasureKt;
import app.runtime.IntSource;
import app.ui.FlingCancelledException;

public final class ScrollAnimationAdapter implements FloatAnimator {
    public final Object delegate;
    /**
     * 0 forwards directly; any other value takes the decay path, where delegate must be a
     * FlingDecayAnimator.
     */
    public final int mode;
    public final Object stateHolder;

    @Override
    public final float performFling(float f) {
        switch (this.mode) {
            case 0:
                return ((FloatAnimator) this.delegate).performFling(f);
            default:
                FlingDecayAnimator flingDecayAnimator = (FlingDecayAnimator) this.delegate;
                // A non-zero fling is only allowed while the animator is still active.
                if (Math.abs(f) != 0.0f && !((Boolean) flingDecayAnimator.isActive.invoke()).booleanValue()) {
                    throw new FlingCancelledException("The fling animation was cancelled", 2);
                }
                // Converts velocity to an animation start, animates with 2 as the first argument,
                // and converts the end state back into a distance. The return value is the
                // distance the fling covered.
                return flingDecayAnimator.toDistance(flingDecayAnimator.toAnimationEnd(((ScrollAnimator) this.stateHolder).animate(2, flingDecayAnimator.toAnimationStart(flingDecayAnimator.toVelocity(f)))));
        }
    }

    public ScrollAnimationAdapter(int mode, Object delegate, Object stateHolder) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.delegate = delegate;
    }

    public int getCurrentPage() {
        PageInfo pageInfo = (PageInfo) IterableOps.firstOrNull(((PagerState) this.stateHolder).currentLayout().pageItems);
        // An empty layout reports page 0.
        return pageInfo != null ? ((PageLayoutItem) pageInfo).page : 0;
    }

    public int getMinScroll() {
        return ((IntSource) ((PagerState) this.stateHolder).scrollBounds.minOffset).get();
    }

    public static int pageOffset(ScrollAnimationAdapter scrollAnimationAdapter, int page) {
        PageLayout pageLayout = ((PagerState) scrollAnimationAdapter.stateHolder).currentLayout();
        if (pageLayout.pageItems.isEmpty()) {
            return 0;
        }
        int minScroll = scrollAnimationAdapter.getMinScroll();
        int lastPage = ((PageLayoutItem) pageLayout.pageItems.get(pageLayout.pageItems.size() - 1)).page;
        // Only pages from min scroll up to the last laid-out page are looked up in the layout. A
        // page in that range with no laid-out item gives 0.
        if (page <= lastPage && minScroll <= page) {
            List items = pageLayout.pageItems;
            int size = items.size();
            Object found = null;
            for (int index = 0; index < size; index++) {
                Object item = items.get(index);
                if (((PageLayoutItem) item).page == page) {
                    found = item;
                    break;
                }
            }
            PageInfo pageInfo = (PageInfo) found;
            return pageInfo != null ? ((PageLayoutItem) pageInfo).offset : 0;
        }
        // Pages outside the laid-out range are estimated from the page size.
        int pageSize = PageMeasureKt.getPageSize(pageLayout);
        // For example, page 10 with min scroll 2, page size 100 and max offset 300 gives (10 - 2)
        // * 100 - 300 = 500.
        return (page - scrollAnimationAdapter.getMinScroll()) * pageSize - ((IntSource) ((PagerState) scrollAnimationAdapter.stateHolder).scrollBounds.maxOffset).get();
    }
}
