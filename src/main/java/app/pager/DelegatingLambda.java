/*
 * Packs the arguments of one of two composable calls into a two-argument function, so the call can
 * be replayed later with a Composer and an int. The constructor used sets dispatchId: the pager
 * constructor sets 0 and the address-screen constructor sets 1. invoke switches on dispatchId and
 * casts the shared Object fields back to the types that constructor stored. Each field therefore
 * holds a different kind of value per mode and only has meaning together with dispatchId.
 */
package app.pager;

import app.animation.Alignment;
import app.content.ContentRenderer;
import app.layout.ColumnScope;
import app.layout.PageSpacing;
import app.modifier.ComposeModifier;
import app.modifier.PagerCallback;
import app.runtime.ComposeChangedFlagsKt;
import app.runtime.Composer;
import app.ui.ScreenController;

import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingLambda implements Function2 {
    /**
     * Fixed by the constructor, 0 or 1. In invoke, any value other than 0 takes the default
     * branch.
     */
    public final int dispatchId;
    /**
     * Like the other Object fields, its type depends on dispatchId. For example, here it is the
     * ComposeModifier in mode 0 and a String in mode 1.
     */
    public final Object ambientState;
    public final Object pageKey;
    public final Object onPageStart;
    public final Object onPageEnd;
    public final Object onPageSelected;
    public final Object pageContent;
    public final boolean reversedLayout;
    public final Object pageIndicator;
    public final Function pageAction;
    /**
     * Holds initialPage in mode 0 and pageSize in mode 1. It is passed as the last argument of the
     * forwarded call.
     */
    public final int pageLimit;

    /**
     * Mode 0 constructor. Each argument goes into the field that case 0 casts it back from, so the
     * order here and the casts in invoke must stay in step.
     */
    public DelegatingLambda(ComposeModifier pageModifier, PagerState pagerState, ColumnScope columnScope, PageSpacing pageSpacing, PagerCallback callback, Alignment alignment, boolean reversedLayout, ScreenController screenController, Function1 pageFactory, int pageSize, int initialPage) {
        this.dispatchId = 0;
        this.ambientState = pageModifier;
        this.pageKey = pagerState;
        this.onPageStart = columnScope;
        this.onPageEnd = pageSpacing;
        this.onPageSelected = callback;
        this.pageContent = alignment;
        this.reversedLayout = reversedLayout;
        this.pageIndicator = screenController;
        this.pageAction = pageFactory;
        this.pageLimit = initialPage;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.dispatchId) {
            case 0:
                {
                    // The getClass call on the next line makes a null second argument throw
                    // NullPointerException before anything is rendered.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Mode 0 does not forward the caller's int; it passes updateChangedFlags(1) as
                    // the changed flags.
                    int changedFlags = ComposeChangedFlagsKt.updateChangedFlags(1);
                    ContentRenderer.render((ComposeModifier) this.ambientState, (PagerState) this.pageKey, (ColumnScope) this.onPageStart, (PageSpacing) this.onPageEnd, (PagerCallback) this.onPageSelected, (Alignment) this.pageContent, this.reversedLayout, (ScreenController) this.pageIndicator, (Function1) this.pageAction, composer, changedFlags, this.pageLimit);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Casts the fields back to the types the mode 1 constructor stored. If
                    // dispatchId and the field contents disagree, these casts throw
                    // ClassCastException.
                    String ambientState = (String) this.ambientState;
                    String pageKey = (String) this.pageKey;
                    Function0 onPageStart = (Function0) this.onPageStart;
                    Function0 onPageEnd = (Function0) this.onPageEnd;
                    Function0 onPageSelected = (Function0) this.onPageSelected;
                    Function3 pageContent = (Function3) this.pageContent;
                    Function3 pageIndicator = (Function3) this.pageIndicator;
                    Function3 pageAction = (Function3) this.pageAction;
                    Composer composer = (Composer) first;
                    // Unlike mode 0, the caller's int is forwarded as it is. Unboxing a null
                    // second argument throws NullPointerException.
                    int changed = (Integer) second;
                    return InputAddressScreenKt.d(this.reversedLayout, ambientState, pageKey, onPageStart, onPageEnd, onPageSelected, pageContent, pageIndicator, pageAction, this.pageLimit, composer, changed);
                }
        }
    }

    /**
     * Mode 1 constructor. reversedLayout becomes the first argument of the forwarded call, and
     * pageSize is stored in pageLimit.
     */
    public DelegatingLambda(boolean reversedLayout, String ambientState, String pageKey, Function0 onPageStart, Function0 onPageEnd, Function0 onPageSelected, Function3 pageContent, Function3 pageIndicator, Function3 pageAction, int pageSize) {
        this.dispatchId = 1;
        this.reversedLayout = reversedLayout;
        this.ambientState = ambientState;
        this.pageKey = pageKey;
        this.onPageStart = onPageStart;
        this.onPageEnd = onPageEnd;
        this.onPageSelected = onPageSelected;
        this.pageContent = pageContent;
        this.pageIndicator = pageIndicator;
        this.pageAction = pageAction;
        this.pageLimit = pageSize;
    }
}
