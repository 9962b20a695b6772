/*
 * Four member states: UNKNOWN stands beside the three that match the invited, joined and left
 * event types.
 */
package com.solvidor.clientcore.core.api.models

enum class MemberState {
    INVITED, JOINED, LEFT, UNKNOWN
}
