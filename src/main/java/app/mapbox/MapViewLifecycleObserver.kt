/*
 * Gives a Mapbox MapView its own lifecycle that mirrors the lifecycle owner found in its view
 * tree. Construction registers the attach listener and, if the view is already attached, looks up
 * the owner at once. observeLifecycle copies that owner's current state into lifecycleRegistry and
 * subscribes lifecycleObserver to it. It does nothing once attached is set. The view is held only
 * weakly.
 */
package app.mapbox

import android.view.View
import androidx.appcompat.view.menu.f_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.observers.ObserverCallback
import com.mapbox.maps.MapView
import java.lang.ref.WeakReference

internal class MapViewLifecycleObserver(
    view: MapView
) : LifecycleOwner {

    val viewRef: WeakReference<MapView> = WeakReference(view)

    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    var lifecycleOwner: LifecycleOwner? = null

    var attached: Boolean = false

    // Listens for the MapView being attached to or detached from its window.
    val attachListener: f_2 = f_2(this, 4)

    val lifecycleObserver = ObserverCallback(this, 3)

    init {
        view.addOnAttachStateChangeListener(attachListener)

        if (view.isAttachedToWindow) {
            observeLifecycle(view)
        }
    }

    fun observeLifecycle(view: View) {
        if (attached) {
            return
        }

        val lastLifecycleOwner = lifecycleOwner
        val currentObserver = lifecycleObserver

        // Clean up previous registration if any
        lastLifecycleOwner?.lifecycle?.removeObserver(currentObserver)

        val lifecycleOwner = view.findViewTreeLifecycleOwner()
            ?: throw IllegalStateException("Please ensure that the hosting activity/fragment is a valid LifecycleOwner")

        // The cast throws ClassCastException unless the owner's lifecycle is a LifecycleRegistry.
        // The state is copied before addObserver, so this registry starts at the owner's current
        // state.
        val lifecycleState = (lifecycleOwner.lifecycle as LifecycleRegistry).currentState
        lifecycleRegistry.currentState = lifecycleState
        lifecycleOwner.lifecycle.addObserver(currentObserver)

        this.lifecycleOwner = lifecycleOwner
        this.attached = true
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
