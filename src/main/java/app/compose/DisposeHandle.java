/*
 * Undoes registrations made while an effect was active. dispose() reads kind, casts target and
 * payload to the pair of types that kind expects, then removes the payload from the target or
 * releases it through the target. The kinds cover result callbacks, listener and callback lists,
 * subscriptions held in a state ref, application-context component callbacks, observer keys and
 * children, and a use count on a view holder. Whoever builds a handle must pair kind with matching
 * types, because a mismatch only fails, with ClassCastException, when dispose runs.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import app.stripe.ViewHolderRegistry;

import app.ui.binding.ComponentCallbacksA;
import app.ui.binding.ComponentCallbacksB;

import app.registry.ResultCallbackRegistry;

import app.result.ActivityResultRequest;
import app.result.ActivityResultLauncherRequest;

import app.address.AddressElementViewModel;

import app.state.AddressStateSource;
import app.state.AddressStateListener;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import app.composition.ComposeStateHolder;
import app.composition.ComposeStateRef;
import app.composition.DisposableEffectResult;

import app.layout.AndroidViewHolder;

import app.observer.LifecycleAwareObserver;
import app.observer.ObserverBinding;
import app.observer.ObserverCallback;
import app.observer.ObserverKey;
import app.observer.ObserverRegistry;
import app.observer.ObserverValue;

import app.subscription.ObservableValue;
import app.subscription.SubscriptionHost;
import app.subscription.SubscriptionRegistry;
import app.subscription.ValueSubscription;

/** Cleanup run when an effect leaves the composition; kind selects what is released. */
public final class DisposeHandle implements DisposableEffectResult {
    /**
     * Selects the branch of dispose(); 0 to 12 each have a case, and every other value, negative
     * ones included, takes the view-holder branch.
     */
    public final int kind;
    /**
     * The owner the cleanup acts on, such as a registry, a context or a state holder; dispose()
     * reads it as the local b.
     */
    public final Object target;
    /**
     * The thing removed or released, such as a listener, request or key; dispose() reads it as the
     * local a.
     */
    public final Object payload;

    /**
     * Arguments map in order to kind, target and payload, so the middle argument is the owner and
     * the last one is what gets released.
     */
    public DisposeHandle(int integer, Object a, Object handle) {
        this.kind = integer;
        this.target = a;
        this.payload = handle;
    }

    @Override
    public final void dispose() {
        int handleKind = this.kind;
        Object a = this.payload;
        Object b = this.target;
        switch (handleKind) {
            case 0: {
                ((ExpressCheckoutState)b).previouslyComposedKeys.add(a);
                return;
            }
            case 1: {
                ((ResultCallbackRegistry)b).remove((ActivityResultRequest)a);
                return;
            }
            case 2: {
                ((ResultCallbackRegistry)b).removeLauncher((ActivityResultLauncherRequest)a);
                return;
            }
            // Only a non-null value in the ref is sent, and the ref is then set to null, so a
            // second dispose finds nothing and sends nothing more. A null host skips the send but
            // the ref is still cleared.
            case 3: {
                ComposeStateRef ref = (ComposeStateRef)b;
                ObservableValue v = (ObservableValue)ref.getValue();
                if (v != null) {
                    ValueSubscription o = new ValueSubscription(v);
                    SubscriptionHost subscriptionHost = (SubscriptionHost)a;
                    if (subscriptionHost != null) {
                        ((SubscriptionRegistry)subscriptionHost).send(o);
                    }
                    ref.setValue(null);
                }
                return;
            }
            case 4: {
                ((ViewHolderRegistry)b).listeners.remove((Function1)a);
                return;
            }
            case 5: {
                ((androidx.lifecycle.h0_2)((AddressElementViewModel)b).lifecycleHolder.lifecycle).b((AddressStateListener)a);
                return;
            }
            case 6: {
                // The list is read from the holder when dispose runs, not when the handle was
                // made; each view model in it is released from the source's state, and an empty
                // list releases nothing.
                for (AddressElementViewModel addressElementViewModel : (List<AddressElementViewModel>)((ComposeStateHolder)b).getValue()) {
                    ((AddressStateSource)a).getState().release(addressElementViewModel);
                }
                return;
            }
            // Kinds 7 and 8 unregister from the application context obtained from the target, not
            // from the target context itself.
            case 7: {
                ((Context)b).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksA)a);
                return;
            }
            case 8: {
                ((Context)b).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksB)a);
                return;
            }
            case 9: {
                ((LifecycleAwareObserver)b).callbacks.remove((ObserverCallback)a);
                return;
            }
            case 10: {
                ((ObserverRegistry)b).children.remove((ObserverRegistry)a);
                return;
            }
            // Calling getClass on the registry throws NullPointerException for a null target
            // before the binding is read. The key comes from the binding's current state, so a
            // null state removes nothing; kind 12 removes a key that was given directly.
            case 11: {
                ((ObserverRegistry)b).getClass();
                ObserverValue v9 = (ObserverValue)((ObserverBinding)a).state.getValue();
                if (v9 != null) {
                    ObserverKey observerKey = v9.key;
                    ((ObserverRegistry)b).activeKeys.remove(observerKey);
                }
                return;
            }
            case 12: {
                ((ObserverRegistry)b).activeKeys.remove((ObserverKey)a);
                return;
            }
            default: {
                // Example: a usageCount of 2 becomes 1 and the view keeps its handlers; a second
                // dispose brings it to 0, and only then are both view settings cleared and the
                // attach listener removed.
                AndroidViewHolder androidViewHolder = (AndroidViewHolder)b;
                View view = (View)a;
                int pendingInsets = androidViewHolder.usageCount - 1;
                androidViewHolder.usageCount = pendingInsets;
                // The last user is gone: detach the insets handling from the view.
                if (pendingInsets == 0) {
                    WeakHashMap weakHashMap = androidx.core.view.z0_2.a;
                    androidx.core.view.q0_2.j(view, null);
                    androidx.core.view.z0_2.s(view, null);
                    view.removeOnAttachStateChangeListener(androidViewHolder.attachListener);
                }
                return;
            }
        }
    }
}
