package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.api.models.ConversationEvent

/**
 * Interface containing methods for Push Notifications related to conversation and call invitations.
 * Provides methods to register/unregister device tokens for push notifications, parse push notification data into usable objects,
 * and process incoming push notifications.
 */
interface PushAPI {

    /**
     * Registers a device for push notifications with the provided parameters.
     *
     * @param deviceId Device identifier.
     * @param deviceType Device type.
     * @param pushToken Push token.
     * @param bundleId Bundle identifier.
     * @param isSandbox Determine sandboxed environment.
     * @param voipToken Voip token.
     * @param callback Call back with the result of the operation.
     */
    @JsName("registerDevicePushToken")
    fun registerDevicePushToken(
        deviceId: String,
        deviceType: String,
        pushToken: String?,
        bundleId: String?,
        isSandbox: Boolean?,
        voipToken: String?,
        callback: (error: Exception?, devicePushToken: String?) -> Unit
    )

    /**
     * Unregisters a device push token.
     *
     * @param deviceId Identifier of the device to unregister.
     * @param callback Call back with the result of the operation.
     */
    @JsName("unregisterDevicePushToken")
    fun unregisterDevicePushToken(
        deviceId: String,
        callback: (error: Exception?) -> Unit
    )

    /**
     * Parses push notification data and converts it into a [ConversationEvent].
     *
     * @param data Data from push notification.
     * @return [ConversationEvent] including conversation details from push notification data.
     */
    @JsName("parsePushConversationEvent")
    fun parsePushConversationEvent(data: String): ConversationEvent?

    /**
     * Parses push notification data and converts it into a [PushInvite].
     *
     * @param data Data from push notification.
     * @return [PushInvite] including invite details from push notification data.
     */
    @JsName("parsePushCallInvite")
    fun parsePushCallInvite(data: String): PushInvite?

    /**
     * Processes incoming push notification for call invitation.
     *
     * @param invite Data from push notification.
     */
    @JsName("processPushCallInvite_2")
    fun processPushCallInvite(invite: PushInvite)

    /**
     * Processes incoming push notification for call invitation and checks whether the user has an ongoing or incoming call.
     *
     * @param invite Data from push notification.
     * @param sessionCheck Function that is triggered when the process is complete. Returns a Boolean parameter "hasCall" which indicates whether the user has an ongoing or incoming call.
     */
    @JsName("processPushCallInvite")
    fun processPushCallInvite(
        invite: PushInvite,
        sessionCheck: ((hasCall: Boolean) -> Unit)?
    )
}
