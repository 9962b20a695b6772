/*
 * Builds the relative REST paths a client sends requests to, one subclass per resource, each
 * implementing url() from HttpEndpoints. Every path starts with a version segment, then the
 * resource segments, then the constructor arguments placed into those segments. Instances hold no
 * shared state and need no call order, so one can be built and asked for its path at any time.
 */
package com.solvidor.clientcore.core.middlewares.http

/**
 * Being sealed, a when over CSEndPoints that lists every subclass needs no else branch. Each
 * subclass carries only its path parameters and a version that callers may override.
 */
sealed class CSEndPoints : HttpEndpoints {
    data class Users(val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/users"
    }

    /**
     * The one argument fills the last segment whether it holds an id or a name, so User("42")
     * gives "/v0.3/users/42".
     */
    data class User(val userIdOrName: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/users/$userIdOrName"
    }

    data class UserConversations(val uid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/users/$uid/conversations"
    }

    data class Knockers(val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/knocking"
    }

    data class Knocker(val knockingId: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/knocking/$knockingId"
    }

    data class Leg(val legId: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/legs/$legId"
    }

    data class Legs(val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/legs"
    }

    data class Devices(val deviceId: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/devices/$deviceId"
    }

    /**
     * Sessions is the only subclass whose default version is "v0.2", so Sessions("s1") gives
     * "/v0.2/sessions/s1".
     */
    data class Sessions(val sessionId: String, val version: String = "v0.2"): CSEndPoints() {
        override fun url(): String = "/$version/sessions/$sessionId"
    }

    data class Conversations(val version: String = "v0.3"): CSEndPoints() {
        override fun url(): String = "/$version/conversations"
    }

    data class Conversation(val cid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid"
    }

    data class ConversationMembers(val cid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/members"
    }

    data class ConversationMember(
        val cid: String,
        val mid: String,
        val version: String = "v0.3"
    ): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/members/$mid"
    }

    /**
     * The last segment is the literal "me", so only cid and version change the result.
     */
    data class ConversationMemberMe(
        val cid: String,
        val version: String = "v0.3"
    ): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/members/me"
    }

    /**
     * As a plain class and not a data class, it compares by identity and has no copy or
     * componentN.
     */
    class ConversationLegs(val cid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/legs"
    }

    data class ConversationEvents(val cid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/events"
    }

    data class ConversationEvent(
        val cid: String,
        val eventId: String,
        val version: String = "v0.3"
    ): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/events/$eventId"
    }

    data class RtcNew(val cid: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/rtc"
    }

    data class RTCAnswer(val cid: String, val rtc_id: String, val version: String = "v0.3"): CSEndPoints() {
        override fun url (): String = "/$version/conversations/$cid/rtc/$rtc_id/answer"
    }

    /**
     * Points at the offer sub-path of an existing rtc id, so RtcReconnect("c1", "r9") gives
     * "/v0.3/conversations/c1/rtc/r9/offer".
     */
    data class RtcReconnect(
        val cid: String,
        val reconnectRtcId: String,
        val version: String = "v0.3"
    ): CSEndPoints() {
        override fun url (): String =
            "/$version/conversations/$cid/rtc/$reconnectRtcId/offer"
    }
}
