/*
 * Composes a prefetching layout over a sheet. It remembers a prefetch request built from the sheet
 * binding and the visible-state ref, and wraps that request in a subscription. When a config is
 * present, it attaches a disposable effect that ties the config, request, subscription and a
 * scheduler handle together. The same request and the captured router feed the action handed to
 * PrefetchHost.layout, along with the modifier, which gains a PrefetchPredicate when a config
 * exists. Remembered slots are read by position, so the order of rememberedValue calls must stay
 * the same on every composition.
 */
package app.compose;

import android.view.View;

import app.pager.StateLambda;

import app.runtime.MultiRoleHost;

import app.ui.binding.LocalView;

import app.ui.lambdas.PrefetchHost;
import app.ui.lambdas.PrefetchSubscription;

import app.content.SheetContentBinding;

import app.modifier.ComposeModifier;

import com.joyfun.umalltoday.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.composition.Composer;
import app.composition.ComposerImpl;
import app.composition.ComposeEffects;
import app.composition.ComposeEmpty;
import app.composition.ComposeSlotEmpty;
import app.composition.ComposeStateRef;

public final class PrefetchEffectLambda implements Function3 {
    /**
     * May be null; null turns off the effect, the scheduler lookup and the predicate modifier,
     * leaving only the request, subscription and layout.
     */
    public final PrefetchConfig state;
    public final ComposeModifier modifier;
    public final FormActivityRouter slot;
    public final ComposeStateRef visibleState;

    public PrefetchEffectLambda(PrefetchConfig prefetchConfig, ComposeModifier modifier, FormActivityRouter pager, ComposeStateRef composeStateRef) {
        this.state = prefetchConfig;
        this.modifier = modifier;
        this.slot = pager;
        this.visibleState = composeStateRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetContentBinding sheetContentBinding = (SheetContentBinding)obj;
        Composer composer = (Composer)obj2;
        ((Integer)obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Built on first composition and kept afterwards; this slot is keyed on no input, so a
        // later change to the binding argument does not rebuild the request.
        Object object = composerImpl.rememberedValue();
        ComposeEmpty composeEmpty = ComposeSlotEmpty.empty;
        if (object == composeEmpty) {
            object = new PrefetchRequest(sheetContentBinding, new StateLambda(this.visibleState, 1));
            composerImpl.updateRememberedValue(object);
        }
        PrefetchRequest prefetchRequest = (PrefetchRequest)object;
        Object object2 = composerImpl.rememberedValue();
        if (object2 == composeEmpty) {
            object2 = new PrefetchSubscription(new MultiRoleHost(prefetchRequest));
            composerImpl.updateRememberedValue(object2);
        }
        PrefetchSubscription prefetchSubscription = (PrefetchSubscription)object2;
        PrefetchConfig prefetchConfig = this.state;
        if (prefetchConfig != null) {
            composerImpl.startReplaceGroup(1743490539);
            composerImpl.startReplaceGroup(887527095);
            // A non-null shared default handle wins and skips the view lookup; its group is still
            // opened and closed, just empty.
            PrefetchHandle handle = CompositionState.defaultHandle;
            if (handle != null) {
                composerImpl.startReplaceGroup(1345554384);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1345603457);
                View view = (View)composerImpl.consume(LocalView.provider);
                // The handle is looked up again whenever the host view changes, not only on first
                // composition.
                boolean viewChanged = composerImpl.changed(view);
                Object object3 = composerImpl.rememberedValue();
                if (viewChanged || object3 == composeEmpty) {
                    // Reuse the scheduler stored on the host view, or create and store one.
                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                    // The tag keeps one scheduler per view, so every composition on the same view
                    // gets the same PrefetchScheduler; a tag of any other type is ignored and then
                    // overwritten.
                    if (tag instanceof PrefetchHandle) {
                        object3 = (PrefetchHandle)tag;
                    } else {
                        object3 = null;
                    }
                    if (object3 == null) {
                        object3 = new PrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, object3);
                    }
                    composerImpl.updateRememberedValue(object3);
                }
                handle = (PrefetchHandle)object3;
                composerImpl.end(false);
            }
            composerImpl.end(false);
            final Object[] arr = {prefetchConfig, prefetchRequest, prefetchSubscription, handle};
            // Bitwise | instead of || makes every changed call run, so all four inputs are
            // recorded on every pass. If any of them differs, a new CameraSessionOwner is
            // remembered and passed to disposableEffect with the same four values in arr as keys.
            boolean inputsChanged = composerImpl.changed(prefetchConfig) | composerImpl.changedInstance(prefetchRequest) | composerImpl.changedInstance(prefetchSubscription) | composerImpl.changedInstance(handle);
            Object effect = composerImpl.rememberedValue();
            if (inputsChanged || effect == composeEmpty) {
                effect = new CameraSessionOwner(prefetchConfig, prefetchRequest, prefetchSubscription, handle);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeEffects.disposableEffect(arr, (Function1)effect, composerImpl);
        } else {
            // The null-config branch opens a group with a different key; the end call after the
            // if/else closes whichever outer group was opened.
            composerImpl.startReplaceGroup(1737291469);
        }
        composerImpl.end(false);
        int defaultValue = PrefetchDefaults.value;
        ComposeModifier composeModifier = this.modifier;
        if (prefetchConfig != null) {
            // A null result from then falls back to the unchanged modifier.
            ComposeModifier modifier2 = composeModifier.then(new PrefetchPredicate(prefetchConfig));
            if (modifier2 != null) {
                composeModifier = modifier2;
            }
        }
        boolean requestChanged = composerImpl.changed(prefetchRequest);
        FormActivityRouter router = this.slot;
        boolean actionInputsChanged = requestChanged | composerImpl.changed(router);
        Object action = composerImpl.rememberedValue();
        // The action is rebuilt only when the request or the router changes.
        if (actionInputsChanged || action == composeEmpty) {
            action = new PrefetchAction(1, prefetchRequest, router);
            composerImpl.updateRememberedValue(action);
        }
        PrefetchHost.layout(prefetchSubscription, composeModifier, (Function2)action, composerImpl, 8);
        return Unit.INSTANCE;
    }
}
