/*
 * Parcelable snapshot of the coil scale animation's progress and completion.
 */
package com.stripe.android.common.nfcscan.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NfcCoilScaleState(
    val coilScale: Float,
    val isComplete: Boolean,
) : Parcelable
