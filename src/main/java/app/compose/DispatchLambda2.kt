/*
 * Routes one two-argument call to one of thirty branches, chosen by the integer kind fixed at
 * construction. The captured first and second values and the two invoke arguments are cast to
 * whatever types that branch needs. Kind 0 resolves the index of a keyed item and passes it to a
 * composer-driven call. Kind 1 runs a full main-axis measurement: it fills the available space
 * with measured items, consumes the pending scroll, places extra and sticky items, and hands the
 * result to the shared state before returning it. Most other kinds only cast their four values and
 * forward them to one function, and any kind not listed falls into the last branch.
 */
package app.compose

import android.content.Context
import app.compose.f0_2
import app.compose.i0_2
import app.compose.j0_2
import app.compose.l1_2
import app.compose.n_2
import app.compose.o0_2
import app.compose.o_2
import app.compose.p0_2
import app.compose.q_2
import app.compose.r0_2
import app.compose.s0_2
import app.compose.u0
import app.compose.v1_2
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.mapbox_maps.ViewportControllerKt
import com.mapbox.maps.mapbox_maps.pigeons._EasingViewportTransitionOptions
import com.mapbox.maps.mapbox_maps.pigeons._FlyViewportTransitionOptions
import com.stripe.android.common.nfcscan.NfcScanningActivity
import com.stripe.android.common.taptoadd.TapToAddImageRepository
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.common.taptoadd.ui.TapToAddThemeKt
import com.stripe.android.customersheet.CustomerSheetViewState
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.features.common.ErrorContentKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetNativeActivityArgs
import com.stripe.android.financialconnections.navigation.Destination
import com.stripe.android.financialconnections.navigation.DestinationKt
import com.stripe.android.financialconnections.navigation.bottomsheet.SheetContentHostKt
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.LinkController
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.ui.LinkAppBarKt
import com.stripe.android.link.ui.LinkAppBarState
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory
import com.stripe.android.paymentelement.embedded.content.EmbeddedContent
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContract
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import app.flow2.z1_2
import app.ui.lambdas.e2_2
import v2.l3_2

/**
 * One Function2 type serves many call sites. Kind picks the branch, and first and second hold
 * captured values whose types depend on kind. Nothing checks that pairing until invoke casts them,
 * so a mismatched kind fails with ClassCastException at the first cast of that branch.
 */
class DispatchLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch begins by casting its inputs. Branches 0 and 2 return Unit, branch 1 returns
     * the b2.u_2 it builds, and each remaining branch returns whatever its forwarded function
     * returns.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val request = first as j0_2
                val state = second as i0_2
                val key = state.a
                val composer = arg1 as v2.t_2
                val flags = arg2 as Int
                // The low bit of flags and whether the low two bits equal 2 go to composer.O. When
                // it returns false, the whole branch reduces to composer.R and nothing else runs.
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val pager = request.b.invoke() as b2.o_2
                    // state.c caches the index found for state.a on an earlier pass. It is trusted
                    // only while it is below pager.c() and pager.d maps it back to the same key.
                    var index = state.c
                    // the cached index is stale when the key moved, so look it up again
                    if (index >= pager.c() || pager.d(index) != key) {
                        // pager.d.k returns -1 when the key is absent. The cache is only
                        // overwritten with a found index, so a missing key leaves the old value in
                        // state.c for the next pass.
                        index = pager.d.k(key)
                        if (index != -1) {
                            state.c = index
                        }
                    }
                    // The two arms pass different integers to composer.X, and both then reach the
                    // shared composer.p(false). The same pair of calls is made whether or not the
                    // key was found.
                    if (index != -1) {
                        composer.X(-1664741271)
                        q_2.d(pager, request.a, index, key, composer, 0)
                    } else {
                        composer.X(-1668376610)
                    }
                    composer.p(false)
                    // The slot value read by composer.L is reused across passes. A new b2.c0_2
                    // wrapping state is built and stored with h0 only when composer.h(state)
                    // reports a change or the slot still holds the v2.o_2.a marker.
                    val changed = composer.h(state)
                    var value = composer.L()
                    if (changed || value == v2.o_2.a) {
                        value = b2.c0_2(state, 1)
                        composer.h0(value)
                    }
                    // This runs on every non-skipped pass, including when index is -1. The key is
                    // always paired with the cached one-argument callback.
                    v2.o0_2.b(key, value as Function1<Any?, Any?>, composer)
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val request = first as j0_2
                val policy = second as o0_2
                val measureScope = arg1 as e2_2
                val constraints = arg2 as i5.a_2
                // The scope built here from request and measureScope is reused three times: it is
                // handed to ca.b_2, to the arrangement call, and to both results.
                val scope = p0_2(request, measureScope)
                val containerConstraints = constraints.a
                val measurePolicy = policy as b2.s_2
                val horizontalArrangement = measurePolicy.f
                val verticalArrangement = measurePolicy.e
                val contentPadding = measurePolicy.c
                val isVertical = measurePolicy.b
                val state = measurePolicy.a
                // read only so that this measurement observes the state
                state.s.value
                // lookaheadActive is set when state.b is true or measureScope.d0() reports true.
                // It later decides whether the pending scroll is read from state.w or from
                // state.h.
                val lookaheadActive = state.b || measureScope.d0()
                u1.m_2.i(containerConstraints, if (isVertical) w1.i1_2.Vertical else w1.i1_2.Horizontal)
                // For a vertical layout the start and end paddings come from contentPadding.c and
                // .b. For a horizontal one they come from z1.c_2.i and .h. Both paths take the
                // layout direction into account, and each value passes through measureScope.h0
                // before the integer sums below.
                val startPadding = if (isVertical) {
                    measureScope.h0(contentPadding.c(measureScope.layoutDirection))
                } else {
                    measureScope.h0(z1.c_2.i(contentPadding, measureScope.layoutDirection))
                }
                val endPadding = if (isVertical) {
                    measureScope.h0(contentPadding.b(measureScope.layoutDirection))
                } else {
                    measureScope.h0(z1.c_2.h(contentPadding, measureScope.layoutDirection))
                }
                val topPadding = measureScope.h0(contentPadding.d())
                // Worked example for a vertical layout: h0 results of 8 for top and 16 for bottom
                // give totalVerticalPadding 24, beforeContentPadding 8 and afterContentPadding 16.
                // Start and end of 4 each make the horizontal total 8.
                val totalVerticalPadding = measureScope.h0(contentPadding.a()) + topPadding
                val totalHorizontalPadding = startPadding + endPadding
                val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
                val beforeContentPadding = if (isVertical) topPadding else startPadding
                val afterContentPadding = totalMainAxisPadding - beforeContentPadding
                // The content constraints are the container constraints shrunk by both padding
                // totals. These are the negative arguments passed to i5.b_2.i.
                val contentConstraints = i5.b_2.i(-totalHorizontalPadding, -totalVerticalPadding, containerConstraints)
                val itemProvider = measurePolicy.d.invoke() as b2.o_2
                val constraintsHolder = itemProvider.c
                val maxWidth = i5.a_2.h(contentConstraints)
                val maxHeight = i5.a_2.g(contentConstraints)
                // The padded max width and height are written into itemProvider.c before any item
                // is measured through ca.b_2.
                constraintsHolder.a.i(maxWidth)
                constraintsHolder.b.i(maxHeight)
                // Spacing comes only from the arrangement that matches the orientation. A null
                // arrangement for that axis is reported through y1.a_2.b before a() is called on
                // it.
                val spacing = if (isVertical) {
                    if (verticalArrangement == null) {
                        y1.a_2.b("null verticalArrangement when isVertical == true")
                    }
                    verticalArrangement.a()
                } else {
                    if (horizontalArrangement == null) {
                        y1.a_2.b("null horizontalAlignment when isVertical == false")
                    }
                    horizontalArrangement.a()
                }
                val spaceBetweenItems = measureScope.h0(spacing)
                val itemsCount = itemProvider.c()
                // The main-axis room is the container's max size along that axis minus that axis's
                // padding. For example, a max height of 1000 with 24 of vertical padding leaves
                // 976.
                val mainAxisAvailableSize = if (isVertical) {
                    i5.a_2.g(containerConstraints) - totalVerticalPadding
                } else {
                    i5.a_2.h(containerConstraints) - totalHorizontalPadding
                }
                // The packed long holds topPadding in the low 32 bits and startPadding in the high
                // 32 bits. For example, top 8 and start 4 give 0x0000000400000008.
                val measuredItemProvider = ca.b_2(
                    contentConstraints,
                    measurePolicy.b,
                    itemProvider,
                    scope,
                    itemsCount,
                    spaceBetweenItems,
                    measurePolicy.j,
                    measurePolicy.k,
                    beforeContentPadding,
                    afterContentPadding,
                    (topPadding.toLong() and 0xffffffffL) or (startPadding.toLong() shl 32),
                    measurePolicy.a
                )
                val childConstraints = measuredItemProvider.l
                val measuredProvider = measuredItemProvider.c as b2.o_2

                // read the scroll position without observing it
                val snapshot = h3.x_2.c()
                // The current snapshot's observer is captured and the snapshot is swapped by
                // h3.x_2.d. The stored scroll index and offset are then read under that swap and
                // never on the observed path.
                val readObserver = snapshot?.e()
                val previousSnapshot = h3.x_2.d(snapshot)
                var currentFirstItemIndex: Int
                var currentFirstItemScrollOffset: Int
                try {
                    val scrollPosition = state.e
                    val previousIndex = (scrollPosition.b as v2.m1_2).h()
                    // q_2.f receives the stored index, the item provider and scrollPosition.d. Its
                    // result replaces the stored index only when it differs.
                    currentFirstItemIndex = q_2.f(previousIndex, itemProvider, scrollPosition.d)
                    if (previousIndex != currentFirstItemIndex) {
                        (scrollPosition.b as v2.m1_2).i(currentFirstItemIndex)
                        val nearestRange = scrollPosition.e as r0_2
                        // The window is keyed on previousIndex and recomputed only when that index
                        // changes. It steps in blocks of 30. Index 75 gives windowStart 60 and
                        // bounds 0 and 190, since max(60 - 100, 0) is 0. Index 250 gives 240, with
                        // bounds 140 and 370, passed to kotlin.ranges.a_2.R.
                        if (previousIndex != nearestRange.b) {
                            nearestRange.b = previousIndex
                            val windowStart = previousIndex / 30 * 30
                            nearestRange.a.value = kotlin.ranges.a_2.R(Math.max(windowStart - 100, 0), windowStart + 130)
                        }
                    }
                    currentFirstItemScrollOffset = (scrollPosition.c as v2.m1_2).h()
                } finally {
                    // The finally block puts the previous snapshot and observer back even if one
                    // of the reads or q_2.f throws.
                    h3.x_2.f(snapshot, previousSnapshot, readObserver)
                }

                // indices of pinned and beyond-bounds items that are composed in addition to the visible ones
                val pinnedItems: u0 = state.r
                val beyondBoundsInfo: o_2 = state.o
                val intervals = beyondBoundsInfo.a
                val extraItemIndices: List<Int>
                // When there are no intervals and no pinned items, the extra list is the shared
                // empty list and no ArrayList is allocated.
                if (intervals.c == 0 && pinnedItems.a.isEmpty()) {
                    extraItemIndices = emptyList()
                } else {
                    val indices = ArrayList<Int>()
                    val beyondBoundsRange: IntProgression
                    // The beyond-bounds range runs from the smallest interval start to the largest
                    // interval end, clamped to the last item. Intervals (3,5) and (10,12) with 11
                    // items give 3..10. With no intervals the range is empty and only pinned items
                    // can contribute.
                    if (beyondBoundsInfo.a.c != 0) {
                        val startCount = intervals.c
                        if (startCount == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val starts = intervals.a
                        var minIndex = (starts[0] as n_2).a
                        for (i in 0 until startCount) {
                            val start = (starts[i] as n_2).a
                            if (start < minIndex) {
                                minIndex = start
                            }
                        }
                        // A negative smallest start is reported through y1.a_2.a, and the range is
                        // still built from it.
                        if (minIndex < 0) {
                            y1.a_2.a("negative minIndex")
                        }
                        val endCount = intervals.c
                        if (endCount == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        val ends = intervals.a
                        var maxIndex = (ends[0] as n_2).b
                        for (i in 0 until endCount) {
                            val end = (ends[i] as n_2).b
                            if (end > maxIndex) {
                                maxIndex = end
                            }
                        }
                        val lastIndex = Math.min(maxIndex, itemProvider.c() - 1)
                        beyondBoundsRange = IntRange(minIndex, lastIndex)
                    } else {
                        beyondBoundsRange = IntRange.EMPTY
                    }
                    val pinnedCount = pinnedItems.a.size
                    // Each pinned entry is resolved to a current index through q_2.f. It is added
                    // only when that index lies outside the beyond-bounds range and within 0 until
                    // the item count, so an index the range will already add is not listed twice.
                    for (i in 0 until pinnedCount) {
                        val pinned = pinnedItems.get(i) as s0_2
                        val pinnedIndex = q_2.f(pinned.c, itemProvider, pinned.a)
                        val rangeStart = beyondBoundsRange.first
                        if ((pinnedIndex > beyondBoundsRange.last || rangeStart > pinnedIndex) &&
                            pinnedIndex >= 0 && pinnedIndex < itemProvider.c()
                        ) {
                            indices.add(pinnedIndex)
                        }
                    }
                    // The range indices are appended in ascending order after the pinned ones. An
                    // empty range has first above last, so nothing is added.
                    var rangeIndex = beyondBoundsRange.first
                    val rangeEnd = beyondBoundsRange.last
                    if (rangeIndex <= rangeEnd) {
                        while (true) {
                            indices.add(rangeIndex)
                            if (rangeIndex == rangeEnd) {
                                break
                            }
                            rangeIndex++
                        }
                    }
                    extraItemIndices = indices
                }

                // In the main pass, when lookahead is active, the pending scroll is read from
                // state.w. In the lookahead pass itself, or when lookahead is off, state.h is
                // used.
                val scrollToBeConsumed: Float = if (!measureScope.d0() && lookaheadActive) {
                    ((state.w.c as s1.j_2).b.value as Number).toFloat()
                } else {
                    state.h
                }
                val layoutVertical = measurePolicy.b
                val placementAnimator: f0_2 = state.n
                val isLookingAhead = measureScope.d0()
                val coroutineScope = measurePolicy.g
                val placementScopeInvalidator = state.v
                val graphicsContext = measurePolicy.h
                val stickyItemsProvider: v1_2? = measurePolicy.i
                // Both paddings were computed as non-negative sums. A negative value here is
                // reported through y1.a_2.a, and measurement continues.
                if (beforeContentPadding < 0) {
                    y1.a_2.a("invalid beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    y1.a_2.a("invalid afterContentPadding")
                }
                val alignmentLines = rv.f_2.a
                val result: b2.u_2
                // With no items the animator is still called, with an empty list and zero offsets.
                // In the main pass a non-zero size from placementAnimator.a() replaces the layout
                // size: width comes from its high 32 bits and height from its low 32 bits, each
                // bounded by contentConstraints.
                if (itemsCount <= 0) {
                    var layoutWidth = i5.a_2.j(contentConstraints)
                    var layoutHeight = i5.a_2.i(contentConstraints)
                    placementAnimator.c(
                        0, layoutWidth, layoutHeight, ArrayList(), measuredProvider.d, measuredItemProvider,
                        layoutVertical, isLookingAhead, lookaheadActive, 0, 0, coroutineScope, graphicsContext
                    )
                    if (!isLookingAhead) {
                        val minSize = placementAnimator.a()
                        if (!i5.l_2.b(minSize, 0L)) {
                            layoutWidth = i5.b_2.g((minSize shr 32).toInt(), contentConstraints)
                            layoutHeight = i5.b_2.f((minSize and 0xffffffffL).toInt(), contentConstraints)
                        }
                    }
                    val placementBlock = al.a_2(5)
                    // The reported size is the content size plus the padding totals, bounded again
                    // by the container constraints. The al.a_2(5) block is the placement for this
                    // empty case.
                    val measureResult = measureScope.m0(
                        i5.b_2.g(layoutWidth + totalHorizontalPadding, containerConstraints),
                        i5.b_2.f(layoutHeight + totalVerticalPadding, containerConstraints),
                        alignmentLines,
                        placementBlock
                    )
                    val orientation = if (layoutVertical) w1.i1_2.Vertical else w1.i1_2.Horizontal
                    // The empty result has no first item, a zero offset, no scrolling forward and
                    // no consumed scroll. It still carries the viewport bounds:
                    // -beforeContentPadding to mainAxisAvailableSize plus afterContentPadding.
                    result = b2.u_2(
                        null, 0, false, 0.0f, measureResult, 0.0f, false, coroutineScope, scope,
                        measuredItemProvider.l, emptyList(), -beforeContentPadding,
                        mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding,
                        spaceBetweenItems
                    )
                } else {
                    // A stored index past the end is clamped to the last item with offset 0. For
                    // example, index 12 with 10 items becomes index 9.
                    if (currentFirstItemIndex >= itemsCount) {
                        currentFirstItemIndex = itemsCount - 1
                        currentFirstItemScrollOffset = 0
                    }
                    var scrollDelta = Math.round(scrollToBeConsumed)
                    var firstItemOffset = currentFirstItemScrollOffset - scrollDelta
                    // At the very first item the list cannot scroll further back. With offset 20
                    // and a scroll of 50, firstItemOffset is -30, so scrollDelta drops to 20 and
                    // the offset becomes 0.
                    if (currentFirstItemIndex == 0 && firstItemOffset < 0) {
                        scrollDelta += firstItemOffset
                        firstItemOffset = 0
                    }
                    val visibleItems = ArrayDeque<b2.v_2>()
                    var startOffset = -beforeContentPadding
                    // Negative spacing lowers minOffset, so overlapping items may start that far
                    // before the padded start without triggering the backward fill below.
                    val minOffset = startOffset + (if (spaceBetweenItems < 0) spaceBetweenItems else 0)
                    var currentOffset = firstItemOffset + minOffset
                    var maxCrossAxis = 0
                    // compose items before the first one while scrolled backward
                    while (currentOffset < 0 && currentFirstItemIndex > 0) {
                        // Each earlier item is measured and put at the front of the deque. For
                        // example, offset -30 at index 5 with an item of size 40 measures index 4
                        // and leaves currentOffset at 10 when minOffset is 0.
                        currentFirstItemIndex--
                        val item = measuredItemProvider.d(currentFirstItemIndex, childConstraints)
                        visibleItems.add(0, item)
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                        currentOffset += item.q
                    }
                    // If index 0 is reached while currentOffset is still below minOffset, the
                    // shortfall is taken off scrollDelta. That part of the request counts as not
                    // consumed.
                    if (currentOffset < minOffset) {
                        scrollDelta -= minOffset - currentOffset
                        currentOffset = minOffset
                    }
                    var firstScrollOffset = currentOffset - minOffset
                    val maxOffset = mainAxisAvailableSize + afterContentPadding
                    val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
                    // mainAxisUsed starts negative by the amount of the first item that is hidden
                    // before minOffset. It becomes positive only once items reach into the visible
                    // area.
                    var mainAxisUsed = -firstScrollOffset
                    var index = currentFirstItemIndex
                    var itemIdx = 0
                    var remeasureNeeded = false
                    // drop items that ended up past the end of the viewport
                    while (itemIdx < visibleItems.size) {
                        // Front items are kept while the space used so far is below maxMainAxis.
                        // Any item past that point is removed and remeasureNeeded is set. index
                        // advances once per kept item, so it ends at the next index to measure.
                        if (mainAxisUsed >= maxMainAxis) {
                            visibleItems.removeAt(itemIdx)
                            remeasureNeeded = true
                            continue
                        }
                        index++
                        mainAxisUsed += visibleItems.get(itemIdx).q
                        itemIdx++
                    }
                    // Items are appended until the end of the space is passed or the list ends.
                    // While nothing has been added yet, or the used space is not yet positive,
                    // measuring continues even past maxMainAxis.
                    while (index < itemsCount &&
                        (mainAxisUsed < maxMainAxis || mainAxisUsed <= 0 || visibleItems.isEmpty())
                    ) {
                        val item = measuredItemProvider.d(index, childConstraints)
                        val size = item.q
                        mainAxisUsed += size
                        // An item that ends at or before minOffset has scrolled fully out of the
                        // front. It is dropped and the start moves past it, unless it is the last
                        // item. For example, firstScrollOffset 50 with an item of 30 leaves
                        // mainAxisUsed at -20, so the item is skipped and the offset becomes 20.
                        if (mainAxisUsed <= minOffset && index != itemsCount - 1) {
                            currentFirstItemIndex = index + 1
                            firstScrollOffset -= size
                            remeasureNeeded = true
                        } else {
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            visibleItems.addLast(item)
                        }
                        index++
                    }
                    var consumed: Int
                    if (mainAxisUsed < mainAxisAvailableSize) {
                        // the end was reached, so scroll back to fill the viewport
                        val notConsumed = mainAxisAvailableSize - mainAxisUsed
                        // For example, 1000 of room with 800 used gives notConsumed 200.
                        // mainAxisUsed becomes 1000, and firstScrollOffset drops by 200 so the
                        // content shifts toward the end.
                        mainAxisUsed += notConsumed
                        firstScrollOffset -= notConsumed
                        // Earlier items are pulled in at the front while the offset is below
                        // beforeContentPadding and index 0 has not been reached.
                        while (firstScrollOffset < beforeContentPadding && currentFirstItemIndex > 0) {
                            currentFirstItemIndex--
                            val item = measuredItemProvider.d(currentFirstItemIndex, childConstraints)
                            visibleItems.add(0, item)
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            firstScrollOffset += item.q
                        }
                        // If the offset is still negative after reaching index 0, the content is
                        // shorter than the room. The excess is taken back from both consumed and
                        // mainAxisUsed. For example, an offset of -50 lowers each by 50 and leaves
                        // the offset at 0.
                        consumed = scrollDelta + notConsumed
                        if (firstScrollOffset < 0) {
                            consumed += firstScrollOffset
                            mainAxisUsed += firstScrollOffset
                            firstScrollOffset = 0
                        }
                    } else {
                        consumed = scrollDelta
                    }
                    // Consumed is reported as such only when it has the same sign as the rounded
                    // request and is no larger in magnitude. Otherwise the whole request is
                    // reported. A request of 50.4 with consumed 20 reports 20.0 and leaves 30.4
                    // unconsumed. Consumed -5 against a request of 10 reports 10.
                    val consumedScroll: Float =
                        if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(consumed) &&
                            Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(consumed)
                        ) {
                            consumed.toFloat()
                        } else {
                            scrollToBeConsumed
                        }
                    val unconsumedScroll = scrollToBeConsumed - consumedScroll
                    // A scroll-back amount exists only in the lookahead pass, and only when more
                    // was consumed than scrollDelta and nothing of the request is left over.
                    val scrollBackAmount = if (isLookingAhead && consumed > scrollDelta && unconsumedScroll <= 0.0f) {
                        consumed - scrollDelta + unconsumedScroll
                    } else {
                        0.0f
                    }
                    if (firstScrollOffset < 0) {
                        y1.a_2.a("negative currentFirstItemScrollOffset")
                    }
                    // visibleItemsScrollOffset is the main-axis position where the first visible
                    // item starts. It is fixed here, before firstItem and firstScrollOffset are
                    // adjusted below.
                    var visibleItemsScrollOffset = -firstScrollOffset
                    var firstItem = visibleItems.first()
                    // With leading padding or negative spacing, firstItem moves past items that
                    // lie wholly within firstScrollOffset, and it never moves past the last item.
                    // Offset 70 with sizes 30 and 50 skips the first item and leaves firstItem on
                    // the second with offset 40.
                    if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                        val count = visibleItems.size
                        var i = 0
                        while (i < count) {
                            val size = visibleItems.get(i).q
                            if (firstScrollOffset == 0 || size > firstScrollOffset || i == vd.b_2.E(visibleItems)) {
                                break
                            }
                            firstScrollOffset -= size
                            i++
                            firstItem = visibleItems.get(i)
                        }
                    }

                    val firstExtraIndex = Math.max(0, currentFirstItemIndex)
                    var beforeItems: MutableList<b2.v_2>? = null
                    var beforeIndex = currentFirstItemIndex - 1
                    if (firstExtraIndex <= beforeIndex) {
                        while (true) {
                            if (beforeItems == null) {
                                beforeItems = ArrayList()
                            }
                            beforeItems.add(measuredItemProvider.d(beforeIndex, childConstraints))
                            if (beforeIndex == firstExtraIndex) {
                                break
                            }
                            beforeIndex--
                        }
                    }
                    // The extra list is walked from its end. Indices below firstExtraIndex are
                    // measured and appended, so they land in reverse list order.
                    var extraIdx = extraItemIndices.size - 1
                    if (extraIdx >= 0) {
                        while (true) {
                            val nextIdx = extraIdx - 1
                            val extraIndex = extraItemIndices.get(extraIdx)
                            if (extraIndex < firstExtraIndex) {
                                if (beforeItems == null) {
                                    beforeItems = ArrayList()
                                }
                                beforeItems.add(measuredItemProvider.d(extraIndex, childConstraints))
                            }
                            if (nextIdx < 0) {
                                break
                            }
                            extraIdx = nextIdx
                        }
                    }
                    // The cross-axis size also takes the widest of the extra items before the
                    // first visible one.
                    val itemsBefore: List<b2.v_2> = beforeItems ?: emptyList()
                    for (i in 0 until itemsBefore.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsBefore.get(i).r)
                    }

                    var lastExtraIndex = Math.min((rv.e_2.K0(visibleItems) as b2.v_2).a, itemsCount - 1)
                    var afterIndex = (rv.e_2.K0(visibleItems) as b2.v_2).a + 1
                    var afterItems: MutableList<b2.v_2>? = null
                    if (afterIndex <= lastExtraIndex) {
                        while (true) {
                            if (afterItems == null) {
                                afterItems = ArrayList()
                            }
                            afterItems.add(measuredItemProvider.d(afterIndex, childConstraints))
                            if (afterIndex == lastExtraIndex) {
                                break
                            }
                            afterIndex++
                        }
                    }
                    if (afterItems != null && (rv.e_2.K0(afterItems) as b2.v_2).a > lastExtraIndex) {
                        lastExtraIndex = (rv.e_2.K0(afterItems) as b2.v_2).a
                    }
                    // Extra indices past lastExtraIndex are measured and appended in list order,
                    // which puts pinned ones before range ones.
                    for (i in 0 until extraItemIndices.size) {
                        val extraIndex = extraItemIndices.get(i)
                        if (extraIndex > lastExtraIndex) {
                            if (afterItems == null) {
                                afterItems = ArrayList()
                            }
                            afterItems.add(measuredItemProvider.d(extraIndex, childConstraints))
                        }
                    }
                    val itemsAfter: List<b2.v_2> = afterItems ?: emptyList()
                    for (i in 0 until itemsAfter.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsAfter.get(i).r)
                    }

                    // noExtraItems holds when firstItem was not moved forward and there are no
                    // extra items on either side. It later picks the source of the first and last
                    // indices.
                    val noExtraItems = firstItem == visibleItems.first() && itemsBefore.isEmpty() && itemsAfter.isEmpty()
                    // The main-axis size comes from the used space and the cross-axis size from
                    // the widest measured item. Each is bounded by the padded constraints through
                    // i5.b_2.g and .f.
                    var layoutWidth = i5.b_2.g(if (layoutVertical) maxCrossAxis else mainAxisUsed, contentConstraints)
                    var layoutHeight = i5.b_2.f(if (layoutVertical) mainAxisUsed else maxCrossAxis, contentConstraints)
                    val mainAxisLayoutSize = if (layoutVertical) layoutHeight else layoutWidth
                    // The content fits when the used space is smaller than both the layout's main
                    // size and the room available. In that case the items are laid out by the
                    // arrangement instead of by scroll offsets.
                    val fitsInViewport = mainAxisUsed < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)
                    // A fitting layout should start at offset 0. A non-zero offset is reported
                    // through y1.a_2.c.
                    if (fitsInViewport && visibleItemsScrollOffset != 0) {
                        y1.a_2.c("non-zero itemsScrollOffset")
                    }
                    val visibleCount = visibleItems.size
                    val capacity = itemsBefore.size + visibleCount
                    val positionedItems = ArrayList<b2.v_2>(itemsAfter.size + capacity)
                    if (fitsInViewport) {
                        // all items fit, so the arrangement places them
                        if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                            y1.a_2.a("no extra items")
                        }
                        val count = visibleItems.size
                        // The arrangement receives each item's p value and fills offsets with one
                        // start position per item.
                        val sizes = IntArray(count)
                        for (i in 0 until count) {
                            sizes[i] = visibleItems.get(i).p
                        }
                        val offsets = IntArray(count)
                        if (layoutVertical) {
                            if (verticalArrangement == null) {
                                y1.a_2.b("null verticalArrangement when isVertical == true")
                            }
                            verticalArrangement.b(scope, mainAxisLayoutSize, sizes, offsets)
                        } else {
                            if (horizontalArrangement == null) {
                                y1.a_2.b("null horizontalArrangement when isVertical == false")
                            }
                            horizontalArrangement.c(scope, mainAxisLayoutSize, sizes, i5.m_2.Ltr, offsets)
                        }
                        // Each visible item is placed at its arranged offset in list order. With
                        // zero items, last is -1, so the loop body never runs.
                        val positions: IntProgression = IntRange(0, count - 1)
                        val last = positions.last
                        val step = positions.step
                        if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                            var i = 0
                            while (true) {
                                val offset = offsets[i]
                                val item = visibleItems.get(i)
                                item.d(offset, layoutWidth, layoutHeight)
                                positionedItems.add(item)
                                if (i == last) {
                                    break
                                }
                                i += step
                            }
                        }
                    } else {
                        // Items before the first visible one are placed backward from its start,
                        // each moving back by its own size before it is placed. A start of -10
                        // with sizes 40 then 30 places them at -50 and -80. Visible and following
                        // items are then placed forward, one after another.
                        var offset = visibleItemsScrollOffset
                        for (i in 0 until itemsBefore.size) {
                            val item = itemsBefore.get(i)
                            offset -= item.q
                            item.d(offset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                        for (i in 0 until visibleItems.size) {
                            val item = visibleItems.get(i)
                            item.d(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            visibleItemsScrollOffset += item.q
                        }
                        for (i in 0 until itemsAfter.size) {
                            val item = itemsAfter.get(i)
                            item.d(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            visibleItemsScrollOffset += item.q
                        }
                    }
                    // The animator receives the consumed scroll truncated to an int, every
                    // positioned item, and the final offset and used space. In the main pass it
                    // can then report a minimum size back through a().
                    placementAnimator.c(
                        consumedScroll.toInt(), layoutWidth, layoutHeight, positionedItems, measuredProvider.d,
                        measuredItemProvider, layoutVertical, isLookingAhead, lookaheadActive, firstScrollOffset,
                        mainAxisUsed, coroutineScope, graphicsContext
                    )
                    // Only in the main pass can the layout grow to the animator's minimum size. If
                    // that changes the main-axis size, every positioned item gets t set to the new
                    // size and v set to its h plus that size.
                    if (!isLookingAhead) {
                        val minSize = placementAnimator.a()
                        if (!i5.l_2.b(minSize, 0L)) {
                            val oldMainAxisSize = if (layoutVertical) layoutHeight else layoutWidth
                            layoutWidth = i5.b_2.g(Math.max(layoutWidth, (minSize shr 32).toInt()), contentConstraints)
                            layoutHeight = i5.b_2.f(Math.max(layoutHeight, (minSize and 0xffffffffL).toInt()), contentConstraints)
                            val newMainAxisSize = if (layoutVertical) layoutHeight else layoutWidth
                            if (newMainAxisSize != oldMainAxisSize) {
                                for (i in 0 until positionedItems.size) {
                                    val item = positionedItems.get(i)
                                    item.t = newMainAxisSize
                                    item.v = item.h + newMainAxisSize
                                }
                            }
                        }
                    }

                    val firstVisible = visibleItems.firstOrNull()
                    val firstVisibleIndex = if (firstVisible != null) firstVisible.a else 0
                    val lastVisible = visibleItems.lastOrNull()
                    val lastVisibleIndex = if (lastVisible != null) lastVisible.a else 0
                    // When measuredProvider.b.b is null, the p1.o_2.a value stands in for the
                    // header list, and its count decides whether the sticky step runs.
                    val stickyHeaders: p1.n_2 = measuredProvider.b.b ?: p1.o_2.a
                    val stickingItems: List<b2.v_2>
                    // The sticky step runs only when a sticky provider is set, something was
                    // positioned, and the header list is not empty.
                    if (stickyItemsProvider != null && !positionedItems.isEmpty() && stickyHeaders.b != 0) {
                        val headersSize = stickyHeaders.b
                        // the last header at or before the first visible item sticks to the top
                        val headerIndices: p1.e0_2
                        if (lastVisibleIndex - firstVisibleIndex >= 0 && headersSize != 0) {
                            // Headers are scanned in order while their item index is at or before
                            // the first visible index, and the last such header is kept. Headers
                            // at 0, 5 and 12 with first visible 7 select 5, while a first header
                            // past the first visible index selects none.
                            val range: IntProgression = kotlin.ranges.a_2.R(0, headersSize)
                            var headerPos = range.first
                            val rangeEnd = range.last
                            var stickingIndex = -1
                            if (headerPos <= rangeEnd) {
                                while (stickyHeaders.a(headerPos) <= firstVisibleIndex) {
                                    stickingIndex = stickyHeaders.a(headerPos)
                                    if (headerPos == rangeEnd) {
                                        break
                                    }
                                    headerPos++
                                }
                            }
                            if (stickingIndex == -1) {
                                headerIndices = p1.o_2.a
                            } else {
                                headerIndices = p1.e0_2(1)
                                headerIndices.b(stickingIndex)
                            }
                        } else {
                            headerIndices = p1.o_2.a
                        }
                        val stickyList = ArrayList<b2.v_2>()
                        stickingItems = stickyList
                        // headerItems collects, in placement order, every positioned item whose
                        // index appears in the header list. It is used to find the header that
                        // follows the sticking one.
                        val headerItems = ArrayList<b2.v_2>(positionedItems.size)
                        for (i in 0 until positionedItems.size) {
                            val item = positionedItems.get(i)
                            val itemIndex = item.a
                            val headerArray = stickyHeaders.a
                            val headerCount = stickyHeaders.b
                            for (k in 0 until headerCount) {
                                if (headerArray[k] == itemIndex) {
                                    headerItems.add(item)
                                    break
                                }
                            }
                        }
                        val indicesArray = headerIndices.a
                        val indicesCount = headerIndices.b
                        var headerIdx = 0
                        // A sticking header that was already positioned is taken out of
                        // positionedItems and keeps its own offset. Otherwise it is measured
                        // fresh, and Int.MIN_VALUE marks that it has no offset.
                        while (headerIdx < indicesCount) {
                            val headerIndex = indicesArray[headerIdx]
                            val iterator = positionedItems.iterator()
                            var position = 0
                            while (true) {
                                if (!iterator.hasNext()) {
                                    position = -1
                                    break
                                }
                                if (iterator.next().a == headerIndex) {
                                    break
                                }
                                position++
                            }
                            val header = if (position == -1) {
                                measuredItemProvider.d(headerIndex, childConstraints)
                            } else {
                                positionedItems.removeAt(position)
                            }
                            val headerSize = header.q
                            val headerOffset = if (position == -1) {
                                Int.MIN_VALUE
                            } else {
                                // The main-axis part of header.b(0) is the low 32 bits when
                                // header.c is set, and the high 32 bits otherwise.
                                val offset = header.b(0)
                                (if (header.c) offset and 0xffffffffL else offset shr 32).toInt()
                            }
                            val headerCount = headerItems.size
                            var nextPos = 0
                            var nextHeader: b2.v_2?
                            while (true) {
                                if (nextPos >= headerCount) {
                                    nextHeader = null
                                    break
                                }
                                nextHeader = headerItems.get(nextPos)
                                if (nextHeader.a != headerIndex) {
                                    break
                                }
                                nextPos++
                            }
                            val nextHeaderOffset = if (nextHeader != null) {
                                val offset = nextHeader.b(0)
                                (if (nextHeader.c) offset and 0xffffffffL else offset shr 32).toInt()
                            } else {
                                Int.MIN_VALUE
                            }
                            val savedStartOffset: Int
                            // The header is held at the start but never above its own offset, and
                            // it is kept clear of the next header. Start 0, own offset -40, next
                            // header at 30 and size 50 give max(0, -40) = 0, then min(0, -20) =
                            // -20.
                            if (headerOffset == Int.MIN_VALUE) {
                                savedStartOffset = startOffset
                            } else {
                                savedStartOffset = startOffset
                                startOffset = Math.max(savedStartOffset, headerOffset)
                            }
                            if (nextHeaderOffset != Int.MIN_VALUE) {
                                startOffset = Math.min(startOffset, nextHeaderOffset - headerSize)
                            }
                            // Each sticking header is flagged through s, placed and collected.
                            // startOffset is restored afterwards, so the result below still
                            // receives -beforeContentPadding.
                            header.s = true
                            header.d(startOffset, layoutWidth, layoutHeight)
                            stickyList.add(header)
                            headerIdx++
                            startOffset = savedStartOffset
                        }
                    } else {
                        stickingItems = emptyList()
                    }

                    // Without extra items, the first and last indices come from the positioned
                    // list. With extra items, they come from the visible deque, so extra items do
                    // not widen the reported range.
                    val firstIndex: Int?
                    if (noExtraItems) {
                        val item = rv.e_2.C0(positionedItems) as b2.v_2?
                        firstIndex = if (item != null) item.a else null
                    } else {
                        val item = visibleItems.firstOrNull()
                        firstIndex = if (item != null) item.a else null
                    }
                    var lastIndex: Int? = null
                    if (noExtraItems) {
                        val item = rv.e_2.L0(positionedItems) as b2.v_2?
                        if (item != null) {
                            lastIndex = item.a
                        }
                    } else {
                        val item = visibleItems.lastOrNull()
                        if (item != null) {
                            lastIndex = item.a
                        }
                    }
                    // Forward scrolling is possible while unmeasured items remain past index, or
                    // while the content overflows the available room.
                    val canScrollForward = index < itemsCount || mainAxisUsed > mainAxisAvailableSize
                    // The placement block is built from the positioned items and the sticking
                    // headers. The reported size is again the content plus padding, bounded by the
                    // container constraints.
                    val placementBlock = b2.t_2(0, placementScopeInvalidator, positionedItems, stickingItems, isLookingAhead)
                    val measureResult = measureScope.m0(
                        i5.b_2.g(layoutWidth + totalHorizontalPadding, containerConstraints),
                        i5.b_2.f(layoutHeight + totalVerticalPadding, containerConstraints),
                        alignmentLines,
                        placementBlock
                    )
                    val visibleFirstIndex = if (firstIndex != null) firstIndex else 0
                    val visibleLastIndex = if (lastIndex != null) lastIndex else 0
                    val visibleItemsInfo: List<Any?>
                    if (positionedItems.isEmpty()) {
                        visibleItemsInfo = emptyList()
                    } else {
                        // The info list starts from the sticking headers, adds each positioned
                        // item whose index falls inside the first-to-last range, and is then
                        // passed with q_2.b to rv.b_2.g0.
                        val infos = rv.e_2.g1(stickingItems as Collection<*>)
                        for (i in 0 until positionedItems.size) {
                            val item = positionedItems.get(i)
                            val itemIndex = item.a
                            if (visibleFirstIndex <= itemIndex && itemIndex <= visibleLastIndex) {
                                infos.add(item)
                            }
                        }
                        rv.b_2.g0(infos, q_2.b)
                        visibleItemsInfo = infos
                    }
                    val orientation = if (layoutVertical) w1.i1_2.Vertical else w1.i1_2.Horizontal
                    // The result keeps firstItem and its adjusted offset, and the viewport bounds
                    // from startOffset to maxOffset. It also records whether anything was cut off,
                    // as remeasureNeeded.
                    result = b2.u_2(
                        firstItem, firstScrollOffset, canScrollForward, consumedScroll, measureResult,
                        scrollBackAmount, remeasureNeeded, coroutineScope, scope, measuredItemProvider.l,
                        visibleItemsInfo, startOffset, maxOffset, itemsCount, orientation, afterContentPadding,
                        spaceBetweenItems
                    )
                }
                // The result is handed to state.g together with the lookahead flag, before the
                // same object is returned to the caller.
                state.g(result, measureScope.d0(), false)
                return result
            }
            2 -> {
                val embeddedState = first as d3.e_2
                val paymentMethodLayoutCallback = second as l1_2
                val composer = arg1 as v2.t_2
                val flags = arg2 as Int
                // This branch follows the same skip rule as kind 0. When composer.O returns false,
                // only composer.R runs and embeddedState is not invoked.
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    embeddedState.invoke(paymentMethodLayoutCallback, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            3 -> {
                // arg1 must be CameraOptions and arg2 an xq.a_2. All four values are forwarded
                // unchanged to ViewportControllerKt.b, and its result is returned.
                val _flyViewportTransitionOptions = first as _FlyViewportTransitionOptions
                val cameraOwner = second as cq.a_2
                return ViewportControllerKt.b(_flyViewportTransitionOptions, cameraOwner, arg1 as CameraOptions, arg2 as xq.a_2)
            }
            4 -> {
                // This branch mirrors kind 3 but takes easing options and calls
                // ViewportControllerKt.a. A fly options object here would fail at the first cast.
                val _easingViewportTransitionOptions = first as _EasingViewportTransitionOptions
                val cameraOwner = second as cq.a_2
                return ViewportControllerKt.a(_easingViewportTransitionOptions, cameraOwner, arg1 as CameraOptions, arg2 as xq.a_2)
            }
            5 -> {
                // From this branch onward, most kinds take a composer as arg1 and an Int as arg2
                // and forward them after the two captured values.
                val appearance = first as PaymentSheet.Appearance
                val scanningActivityListener = second as NfcScanningActivity
                return NfcScanningActivity.j(appearance, scanningActivityListener, arg1 as v2.p_2, arg2 as Int)
            }
            6 -> {
                val state = first as TapToAddCardAddedInteractor.State
                // The cast to a no-argument function checks only that second is a Function0. Its
                // Unit return type is not checked when the cast runs.
                val onFinished = second
                return TapToAddCardAddedScreenKt.b(state, onFinished as () -> Unit, arg1 as v2.p_2, arg2 as Int)
            }
            7 -> {
                val state = first as TapToAddNavigator.Screen
                // At run time the cast to a one-argument function checks only that second is a
                // Function1. Its parameter and return types are not checked there.
                val onFinished = second
                return TapToAddLayoutKt.b(state, onFinished as (Any?) -> Any?, arg1 as v2.p_2, arg2 as Int)
            }
            8 -> {
                val onError = first as TapToAddImageRepository
                // Here second must be a Function2, the same shape as this class. Only the arity is
                // checked by the cast.
                val imageLoader = second
                return TapToAddThemeKt.c(onError, imageLoader as (Any?, Any?) -> Any?, arg1 as v2.p_2, arg2 as Int)
            }
            9 -> {
                // This kind captures the AddPaymentMethod subtype specifically. A plain
                // CustomerSheetViewState of another subtype fails at this cast, whereas kind 10
                // accepts any CustomerSheetViewState.
                val addPaymentMethod = first as CustomerSheetViewState.AddPaymentMethod
                val closeSheet = second
                return CustomerSheetScreenKt.u(addPaymentMethod, closeSheet as (Any?) -> Any?, arg1 as v2.p_2, arg2 as Int)
            }
            10 -> {
                val viewState = first as CustomerSheetViewState
                val dismissSheet = second
                return CustomerSheetScreenKt.b(viewState, dismissSheet as (Any?) -> Any?, arg1 as v2.p_2, arg2 as Int)
            }
            11 -> {
                // The second value must be the activity instance itself; it is passed to the
                // activity's own function m.
                val closeState = first as StripeBottomSheetState
                val closeCallback = second as FinancialConnectionsSheetActivity
                return FinancialConnectionsSheetActivity.m(closeState, closeCallback, arg1 as v2.p_2, arg2 as Int)
            }
            12 -> {
                // Both captured values are checked only as Pair. Their element types reach
                // ErrorContentKt.s unchecked.
                val firstPair = first as Pair<*, *>
                val secondPair = second as Pair<*, *>
                return ErrorContentKt.s(firstPair, secondPair, arg1 as v2.p_2, arg2 as Int)
            }
            13 -> {
                // first is cast to b2.i0_2 and second to InstitutionPickerState, and both go with
                // the composer and flags to InstitutionPickerScreenKt.o.
                val pagerState = first as b2.i0_2
                val institutionPickerState = second as InstitutionPickerState
                return InstitutionPickerScreenKt.o(pagerState, institutionPickerState, arg1 as v2.p_2, arg2 as Int)
            }
            14 -> {
                val destination = first as Destination
                // The second value is cast to ga.j_2, and the same type is the first value in kind
                // 15. The two branches expect their captured values in opposite order.
                val parentViewModel = second as ga.j_2
                return DestinationKt.b(destination, parentViewModel, arg1 as v2.p_2, arg2 as Int)
            }
            15 -> {
                val parentViewModel = first as ga.j_2
                // The box scope captured as second is z1.x_2 and is forwarded with the ga.j_2
                // value to SheetContentHostKt.b.
                val boxScope = second as z1.x_2
                return SheetContentHostKt.b(parentViewModel, boxScope, arg1 as v2.p_2, arg2 as Int)
            }
            16 -> {
                // As in kind 11, the activity instance is captured as second and passed to a
                // function of the activity class.
                val args = first as FinancialConnectionsSheetNativeActivityArgs
                val interactor = second as FinancialConnectionsSheetNativeActivity
                return FinancialConnectionsSheetNativeActivity.i(args, interactor, arg1 as v2.p_2, arg2 as Int)
            }
            17 -> {
                // The view model goes first and the activity second, and both are handed to
                // LinkActivity.i with the composer and flags.
                val viewModel = first as LinkActivityViewModel
                val parentViewModel = second as LinkActivity
                return LinkActivity.i(viewModel, parentViewModel, arg1 as v2.p_2, arg2 as Int)
            }
            18 -> {
                // Unlike the composer branches, this kind takes data as its call arguments: arg1
                // must be a LinkAccount and arg2 an interactor State.
                val context = first as Context
                val interactor = second as LinkControllerInteractor
                val linkAccount = arg1 as LinkController.LinkAccount
                val state = arg2 as LinkControllerInteractor.State
                return LinkControllerInteractor.o(context, interactor, linkAccount, state)
            }
            19 -> {
                val linkAppBarState = first as LinkAppBarState
                // Like kind 6, this casts second to a no-argument function and checks only its
                // arity.
                val navigateBack = second
                return LinkAppBarKt.d(linkAppBarState, navigateBack as () -> Unit, arg1 as v2.p_2, arg2 as Int)
            }
            20 -> {
                val signUpScreenState = first as SignUpScreenState
                // The sign-up state and text field controller are captured, and the composer and
                // flags come from the call.
                val textFieldController = second as TextFieldController
                return SignUpScreenKt.l(signUpScreenState, textFieldController, arg1 as v2.p_2, arg2 as Int)
            }
            21 -> {
                val verificationViewState = first as VerificationViewState
                // The verification view state and OTP element are captured and passed to
                // LinkInline2FASectionKt.i.
                val otpElement = second as OTPElement
                return LinkInline2FASectionKt.i(verificationViewState, otpElement, arg1 as v2.p_2, arg2 as Int)
            }
            22 -> {
                // Here the captured order is reversed from kind 19: the function is first and the
                // Context is second.
                val action = first
                val context = second as Context
                return WalletScreenKt.z(action as () -> Unit, context, arg1 as v2.p_2, arg2 as Int)
            }
            23 -> {
                // arg1 must be a j.d_2 rather than a composer, while arg2 is still an Int.
                val paramStripePaymentLauncherAssistedFactory = first as StripePaymentLauncherAssistedFactory
                val paramRef = second as pv.a_2
                return IntentConfirmationModule.b(paramStripePaymentLauncherAssistedFactory, paramRef, arg1 as j.d_2, arg2 as Int)
            }
            24 -> {
                val defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory = first as DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory
                // Both call arguments are checked only as List. Their element types reach the
                // factory function unchecked.
                val mainScroll = second as z1_2
                return DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.c(
                    defaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory,
                    mainScroll,
                    arg1 as List<*>,
                    arg2 as List<*>
                )
            }
            25 -> {
                // The embedded content and embedded appearance are captured, and the composer and
                // flags come from the call.
                val paymentMethodContent = first as EmbeddedContent
                val appearance = second as PaymentSheet.Appearance.Embedded
                return EmbeddedContent.b(paymentMethodContent, appearance, arg1 as v2.p_2, arg2 as Int)
            }
            26 -> {
                // The activity is captured first here, while kind 27 captures it second after the
                // arguments object.
                val activity = first as EmbeddedSheetActivity
                val setContent = second as l3_2
                return EmbeddedSheetActivity.k(activity, setContent, arg1 as v2.p_2, arg2 as Int)
            }
            27 -> {
                // The activity arguments come first and the activity second, and both go to
                // EmbeddedSheetActivity.n.
                val args = first as EmbeddedActivityArgs
                val composeSlot = second as EmbeddedSheetActivity
                return EmbeddedSheetActivity.n(args, composeSlot, arg1 as v2.p_2, arg2 as Int)
            }
            28 -> {
                // The contract arguments and the activity instance are forwarded to
                // PaymentOptionsActivity.n with the composer and flags.
                val args = first as PaymentOptionContract.Args
                val parentViewModel = second as PaymentOptionsActivity
                return PaymentOptionsActivity.n(args, parentViewModel, arg1 as v2.p_2, arg2 as Int)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and any value
                // above 28, so first must then be PaymentSheetContract.Args.
                val forValues = first as PaymentSheetContract.Args
                val result = second as PaymentSheetActivity
                return PaymentSheetActivity.j(forValues, result, arg1 as v2.p_2, arg2 as Int)
            }
        }
    }
}
