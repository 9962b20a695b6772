/*
 * Models a session's state as one of three cases: active, where id, user and API key must be
 * present; inactive, where every field may be null; or none, where no field has a value.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.SessionErrorReason
import com.solvidor.clientcore.core.reducers.SessionUser

sealed class SessionStatus {
    abstract val apiKey: String?
    abstract val id: String?
    abstract val reason: SessionErrorReason?
    abstract val user: SessionUser?
    data class Active(
        override val id: String,
        override val user: SessionUser,
        override val reason: SessionErrorReason? = null,
        override val apiKey: String,
    ) : SessionStatus()
    data class Inactive(
        override val id: String? = null,
        override val user: SessionUser? = null,
        override val reason: SessionErrorReason? = null,
        override val apiKey: String? = null
    ) : SessionStatus()
    /**
     * A single shared object whose getters always return null, so callers can read these fields
     * from any status without a type check.
     */
    object None : SessionStatus() {
        override val apiKey: String?
            get() = null
        override val id: String?
            get() = null
        override val reason: SessionErrorReason?
            get() = null
        override val user: SessionUser?
            get() = null
    }
}
