/*
 * Two suspend helpers collect a flow and hand each emitted value to updateCamera. The receiver
 * form first builds its flow through d.x.
 */
package app.location

import androidx.appcompat.widget.i3_2
import app.flow2.x
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collect(updateCamera: LocationUpdater, owner: i3_2) {
    collect { location ->
        updateCamera(location)
    }
}

internal suspend fun i3_2.collect(locationCameraChanges: Flow<*>, updateCamera: LocationUpdater) {
    d.x { locationCameraChanges }
        .collect { location ->
            updateCamera(location)
        }
}
