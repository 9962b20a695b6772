/*
 * Base for activity-bound channel handlers: sdk casts the accessor's result again on every read,
 * and the TaskContext is built once, on first access, from this instance.
 */
package plugin.activity

import androidx.fragment.app.FragmentActivity
import app.sdk.SdkInstance
import io.flutter.plugin.common.MethodChannel
import q.d_2

abstract class SdkChannelBase(
    val currentAct: FragmentActivity,
    val channel: MethodChannel,
    val sdkAccessor: () -> Any?
) : d_2(currentAct, com.mapbox.maps.R.style.Theme_AppCompat_Light_NoActionBar) {

    val sdk: SdkInstance
        get() = sdkAccessor() as SdkInstance

    val currentActivityWebResourceRequest: TaskContext by lazy { TaskContext(this) }
}
