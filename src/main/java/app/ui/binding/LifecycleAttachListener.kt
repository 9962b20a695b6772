/*
 * One-shot attach listener. On attach it finds the view tree's lifecycle owner and binds the view
 * to that lifecycle through SharedFlowCollector. It stores the result in the shared ref and then
 * unregisters itself. A view with no owner makes it throw IllegalStateException.
 */
package app.ui.binding

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.checks.throwIllegalState
import app.dispatch3.DispatchLambda
import kotlin.jvm.internal.Ref

class LifecycleAttachListener(
    val view: HostView,
    val lifecycleRef: Ref.ObjectRef<DispatchLambda?>
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        val owner = view.findViewTreeLifecycleOwner()
            ?: throwIllegalState("View tree for $view has no ViewTreeLifecycleOwner")
        lifecycleRef.element = SharedFlowCollector.bindToLifecycle(
            view = view,
            lifecycle = owner.lifecycle
        )
        // Removing itself means later re-attachments of the view do not bind again.
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View?) {}
}
