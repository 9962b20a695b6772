/*
 * Animates a coil scale to 1 on a critically damped spring, starting from and mirroring into a
 * caller-held state so an interrupted run resumes.
 */
package com.stripe.android.common.nfcscan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class NfcCoilScaleManager(
    private val savedState: MutableState<NfcCoilScaleState>,
) {
    val coilScale = Animatable(savedState.value.coilScale)

    suspend fun run() = coroutineScope {
        // Completed runs return at once, keeping the saved scale.
        if (savedState.value.isComplete) {
            return@coroutineScope
        }

        // Mirror the animated scale into the saved state while the animation runs.
        val snapshotToStateJob = launch {
            snapshotFlow { coilScale.value }.collect { value ->
                savedState.value = savedState.value.copy(
                    coilScale = value,
                )
            }
        }

        try {
            if (coilScale.value < 1f) {
                coilScale.animateTo(1f, spring(dampingRatio = 1f, stiffness = 200f))
            }

            // Marked complete only after animateTo returns; if cancelled, the mirrored partial
            // scale stays saved instead.
            savedState.value = savedState.value.copy(
                coilScale = 1.0f,
                isComplete = true,
            )
        } finally {
            // Without this, the endless collector would keep coroutineScope, and so run, from
            // returning.
            snapshotToStateJob.cancel()
        }
    }
}
