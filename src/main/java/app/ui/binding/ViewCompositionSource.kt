/*
 * Supplies the lifecycle binding for a HostView as a Function0. An attached view is bound to its
 * tree's lifecycle owner at once, and a missing owner throws. A detached view gets a
 * LifecycleAttachListener that binds on attach and writes the result into a shared ref. Until then
 * the ref holds a DispatchLambda over the target and the listener, and the returned
 * AttachWaitCancel wraps that ref.
 */
package app.ui.binding

import androidx.lifecycle.findViewTreeLifecycleOwner
import app.checks.throwIllegalState
import app.dispatch3.DispatchLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

object ViewCompositionSource : DropdownState {

    override fun createComposition(
        target: HostView
    ): Function0<*> {
        return if (target.isAttachedToWindow) {
            val owner = target.findViewTreeLifecycleOwner()
                ?: throwIllegalState("View tree for $target has no ViewTreeLifecycleOwner")
            SharedFlowCollector.bindToLifecycle(
                view = target,
                lifecycle = owner.lifecycle
            )
        } else {
            val lifecycleRef = Ref.ObjectRef<DispatchLambda?>()
            val listener = LifecycleAttachListener(target, lifecycleRef)
            target.addOnAttachStateChangeListener(listener)
            lifecycleRef.element = DispatchLambda(
                11,
                target,
                listener
            )
            AttachWaitCancel(
                lifecycleRef
            )
        }
    }
}
