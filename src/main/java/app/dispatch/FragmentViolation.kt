/*
 * An unchecked exception base type that carries a Fragment with its message.
 */
package app.dispatch

import androidx.fragment.app.Fragment

abstract class FragmentViolation(@JvmField val fragment: Fragment, message: String?) :
    RuntimeException(message)
