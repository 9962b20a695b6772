/*
 * Lets one lambda serve as any of many map, style, snapshot and task callback interfaces. Each
 * override forwards its arguments, with the lambda, to a static helper. Where an interface maps to
 * several helpers, the kind given at construction picks one, and unmatched kinds fall to a default
 * branch. The adapter holds no state beyond kind and callback.
 */
package app.callbacks

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.cronet.LazyEngine
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.AsyncOperationResultCallback
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryFeatureExtensionCallback
import com.mapbox.maps.QueryFeatureStateCallback
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.QuerySourceFeaturesCallback
import com.mapbox.maps.SnapshotResultCallback
import com.mapbox.maps.StyleManager
import com.mapbox.maps.StyleManagerCallback
import com.mapbox.maps.StyleManagerErrorCallback
import com.mapbox.maps.interactions.FeatureState
import com.mapbox.maps.interactions.FeatureStateCallback
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback
import com.mapbox.maps.mapbox_maps.ExtentionsKt
import com.mapbox.maps.mapbox_maps.MapInterfaceController
import com.mapbox.maps.mapbox_maps.MapboxOptionsController
import com.mapbox.maps.mapbox_maps.StyleController
import com.mapbox.maps.mapbox_maps.snapshot.SnapshotterController
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient

/**
 * kind is read only inside when blocks. The snapshot result, rendered-feature query and
 * feature-state overrides ignore it, so one instance answers whichever interface the caller uses
 * it as.
 */
class CallbackAdapter(val kind: Int, val callback: (Any?) -> Any?) :
    AsyncOperationResultCallback,
    SnapshotResultCallback,
    OnSuccessListener<Any>,
    Expected.Transformer<Any?, Any?>,
    QueryFeatureExtensionCallback,
    QueryRenderedFeaturesCallback,
    FeatureStateOperationCallback,
    FeatureStateCallback,
    QueryRenderedFeaturesetFeaturesCallback,
    QueryFeatureStateCallback,
    QuerySourceFeaturesCallback,
    StyleManagerCallback,
    StyleManagerErrorCallback,
    OnFailureListener {
    /**
     * Kinds 0 and 10 to 20 each have their own target, except 14 and 15. Every kind not listed,
     * including 14 and 15, goes to MapboxOptionsController.a.
     */
    override fun run(value: Expected<*, *>?) = when (kind) {
        0 -> SnapshotterController.b(callback, value)
        10 -> MapInterfaceController.e(callback, value)
        11 -> MapInterfaceController.m(callback, value)
        12 -> MapInterfaceController.j(callback, value)
        13 -> MapInterfaceController.h(callback, value)
        16 -> MapInterfaceController.n(callback, value)
        17 -> MapInterfaceController.l(callback, value)
        18 -> MapInterfaceController.p(callback, value)
        19 -> MapInterfaceController.b(callback, value)
        20 -> MapInterfaceController.c(callback, value)
        else -> MapboxOptionsController.a(callback, value)
    }

    /**
     * Only kind 22 selects StyleController.f, and every other kind uses g. The two-argument
     * overload below splits the same way on kind 23.
     */
    override fun run(p0: StyleManager?) = when (kind) {
        22 -> StyleController.f(callback, p0)
        else -> StyleController.g(callback, p0)
    }

    override fun run(p0: StyleManager?, p1: MapLoadingError?) = when (kind) {
        23 -> StyleController.e(callback, p0, p1)
        else -> StyleController.c(callback, p0, p1)
    }

    override fun onSnapshotResult(result: Bitmap?, reason: String?) = SnapshotterController.a(callback, result, reason)

    /**
     * Kind 8 takes ExtentionsKt.a and any other kind takes d. Here the value comes first and the
     * lambda second, the reverse of run.
     */
    override fun invoke(p1: Any?) = when (kind) {
        8 -> ExtentionsKt.a(p1, callback)
        else -> ExtentionsKt.d(p1, callback)
    }

    /**
     * Kinds 2 to 5 go to the GoogleDeviceLocationProvider helpers and kind 6 to LazyEngine.a.
     * Anything else, including 7, falls to GoogleActivityRecognition.Companion.b.
     */
    override fun onSuccess(p0: Any) = when (kind) {
        2 -> GoogleDeviceLocationProvider.j(p0, callback)
        3 -> GoogleDeviceLocationProvider.e(p0, callback)
        4 -> GoogleDeviceLocationProvider.c(p0, callback)
        5 -> GoogleDeviceLocationProvider.g(p0, callback)
        6 -> LazyEngine.a(p0, callback)
        else -> GoogleActivityRecognition.Companion.b(p0, callback)
    }

    /**
     * Kind 26 hands the exception to the card-recognition client helper. Otherwise the lambda
     * receives the localized message, or toString when that message is null, and its return value
     * is dropped.
     */
    override fun onFailure(p0: Exception) {
        when (kind) {
            26 -> DefaultPaymentCardRecognitionClient.b(callback, p0)
            else -> callback(p0.localizedMessage ?: p0.toString())
        }
    }

    override fun onQueryRenderedFeatures(p0: MutableList<QueriedRenderedFeature>) = MapInterfaceController.o(p0, callback)

    override fun onFeatureState(p0: FeatureState?) = MapInterfaceController.g(callback, p0)
}
