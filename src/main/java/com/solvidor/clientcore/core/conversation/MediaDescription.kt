/*
 * Sealed SDP text, tagged as either an offer or an answer.
 */
package com.solvidor.clientcore.core.conversation

sealed class MediaDescription {
    abstract val sdp: String

    /**
     * Not data classes, so equality compares identity, not sdp.
     */
    class Offer(override val sdp: String): MediaDescription()
    class Answer(override val sdp: String): MediaDescription()
}
