/*
 * Turns raw push payload strings into invite or conversation-event models, and passes device
 * registration, device removal and call invites to the store as actions. Both parsers rename
 * "event_type" to "type" in the raw text so the shared decoder can pick the event subtype by that
 * discriminator, and both return null instead of throwing when parsing fails. Registration and
 * removal dispatch actions whose meta callback reports an Exception result as an error and any
 * other result as success. Invite processing reads the session state from the store so it can
 * compare the invited user with the current session user.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.CSConversationEvent
import com.solvidor.clientcore.core.actions.DeleteDeviceRequest
import com.solvidor.clientcore.core.actions.PushMemberInvitedEvent
import com.solvidor.clientcore.core.actions.UpdateDeviceRequestAndroid
import com.solvidor.clientcore.core.actions.UpdateDeviceRequestIOS
import com.solvidor.clientcore.core.api.errors.NoPushTokenFound
import com.solvidor.clientcore.core.api.errors.invokeCallbackWithError
import com.solvidor.clientcore.core.api.models.ConversationEvent
import com.solvidor.clientcore.core.reducers.SessionReducer
import com.solvidor.clientcore.core.reducers.SessionState
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.ActionMeta
import com.solvidor.clientcore.redux.Store
import kotlinx.serialization.json.Json

internal class PushAPIImpl(
    val store: Store,
    val sessionAPI: SessionAPI
) : PushAPI {
    /**
     * The discriminator is "type" to match the key produced by modelEvent; unknown keys are
     * skipped and lenient parsing accepts loosely formatted JSON.
     */
    private val decoder = Json {
        ignoreUnknownKeys = true
        isLenient = true
        classDiscriminator = "type"
    }

    /**
     * Returns null when decoding throws, and also when the decoded event has no conversation_id,
     * since the conversion needs that id.
     */
    private fun extractConversationEventFromPushData(data: String): ConversationEvent? {
        val rawConversationEvent = try {
            val maybeModelledEvent = modelEvent(data)
            decoder.decodeFromString<CSConversationEvent>(maybeModelledEvent)
        } catch (e: Exception) {
            null
        }
        val conversationId = rawConversationEvent?.conversation_id
        return conversationId?.let { rawConversationEvent?.toConversationEvent(it) }
    }

    /**
     * The replacement runs on the whole string, so every occurrence of "event_type" is renamed,
     * including one inside a value.
     */
    private fun modelEvent(event: String): String =
        event.replace("event_type", "type")

    override fun parsePushCallInvite(data: String): PushInvite? {
        val maybeModelledEvent = modelEvent(data)
        // Decoding and the PushInvite constructor, which throws when the channel has no id,
        // both give null on failure.
        val event = try {
            decoder.decodeFromString<PushMemberInvitedEvent>(maybeModelledEvent)
        } catch (e: Exception) {
            return null
        }
        return try { PushInvite(event) } catch (e: Exception) { null }
    }

    override fun parsePushConversationEvent(data: String): ConversationEvent? =
        extractConversationEventFromPushData(data)

    override fun processPushCallInvite(invite: PushInvite) {
        // A null session check means the invite is dispatched without comparing users.
        processPushCallInvite(invite, null)
    }

    override fun registerDevicePushToken(
        deviceId: String,
        deviceType: String,
        pushToken: String?,
        bundleId: String?,
        isSandbox: Boolean?,
        voipToken: String?,
        callback: (error: Exception?, result: String?) -> Unit
    ) {
        // Because && binds tighter than ||, this rejects requests with neither token, and Android
        // requests without a push token; an iOS request with only a VoIP token passes.
        if (pushToken == null && voipToken == null || deviceType == "android" && pushToken == null) {
            invokeCallbackWithError(NoPushTokenFound(), callback)
            return
        }

        if (deviceType == "ios") {
            store.dispatch(
                Action(
                    payload = UpdateDeviceRequestIOS(
                        deviceId,
                        pushToken,
                        bundleId,
                        isSandbox,
                        voipToken
                    ),
                    meta = ActionMeta { actionResult ->
                        if (actionResult is Exception) {
                            invokeCallbackWithError(actionResult, callback)
                        } else {
                            // The success result is the deviceId that was passed in, not anything
                            // taken from the action result.
                            callback(null, deviceId)
                        }
                    }
                )
            )
        } else if (deviceType == "android") {
            // Lets the compiler treat pushToken as a non-null String for
            // UpdateDeviceRequestAndroid.
            if (pushToken == null) {
                invokeCallbackWithError(NoPushTokenFound(), callback)
                return
            }
            store.dispatch(
                Action(
                    payload = UpdateDeviceRequestAndroid(deviceId, pushToken),
                    meta = ActionMeta { actionResult ->
                        if (actionResult is Exception) {
                            invokeCallbackWithError(actionResult, callback)
                        } else {
                            callback(null, deviceId)
                        }
                    }
                )
            )
        } else {
            // The comparisons are case-sensitive, so a value such as "Android" also ends here and
            // nothing is dispatched.
            invokeCallbackWithError(IllegalArgumentException("Unsupported device type: $deviceType"), callback)
        }
    }

    override fun unregisterDevicePushToken(deviceId: String, callback: (error: Exception?) -> Unit) {
        store.dispatch(
            Action(
                payload = DeleteDeviceRequest(deviceId),
                meta = ActionMeta { actionResult ->
                    if (actionResult is Exception) {
                        invokeCallbackWithError(actionResult, callback)
                    } else {
                        // Success is reported as a null error, since this callback has no result
                        // value.
                        callback(null)
                    }
                }
            )
        )
    }

    // With a session check, the invite is only dispatched if it is addressed to the current session user.
    override fun processPushCallInvite(invite: PushInvite, sessionCheck: ((Boolean) -> Unit)?) {
        // The cast throws ClassCastException if the state held for SessionReducer is not a
        // SessionState.
        val sessionState = store.getState(SessionReducer::class) as SessionState
        // Null when the current session status has no user.
        val currentSessionUserId = sessionState.sessionStatus.value.user?.id

        // With a session check, the callback gets the match result after the dispatch decision,
        // and the early return stops the unconditional dispatch below.
        sessionCheck?.let {
            val isInvitedUserInCurrentSession = invite.event.body.user.id == currentSessionUserId
            if (isInvitedUserInCurrentSession) {
                store.dispatch(Action(payload = invite.event))
            }
            it(isInvitedUserInCurrentSession)
            return
        }
        store.dispatch(Action(payload = invite.event))
    }
}
