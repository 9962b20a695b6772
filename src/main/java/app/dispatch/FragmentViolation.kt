package app.dispatch

import androidx.fragment.app.m0_2

/**
 * Unchecked, so DispatchRunnable type 0 can throw it from run() without declaring it.
 */
abstract class FragmentViolation(@JvmField val fragment: m0_2, message: String?) :
    RuntimeException(message)
