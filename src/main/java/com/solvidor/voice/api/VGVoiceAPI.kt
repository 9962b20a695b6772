/*
 * Declares the voice client's call operations, nearly all in two forms with the same name. One
 * form reports through a callback whose first argument is the error, or null, and whose second
 * argument, where present, is the result. The other is a suspend form that returns its result as a
 * non-null type, whereas the callback forms pass it as nullable. processPushCallInvite has only a
 * direct form and returns its result at once.
 */
package com.solvidor.voice.api

import com.solvidor.clientcore.core.api.models.GetCallLegsParameters
import com.solvidor.clientcore.core.api.models.Leg
import com.solvidor.clientcore.core.api.models.LegsPage

/**
 * Calls: each operation has a callback form and a suspend form.
 */
interface VGVoiceAPI {
    fun answer(callId: String, callback: (Exception?) -> Unit)
    fun disableEarmuff(callId: String, callback: (Exception?) -> Unit)
    fun disableNoiseSuppression(callId: String, callback: (Exception?) -> Unit)
    fun enableEarmuff(callId: String, callback: (Exception?) -> Unit)
    fun enableNoiseSuppression(callId: String, callback: (Exception?) -> Unit)
    fun getCallLegs(callId: String, parameters: GetCallLegsParameters?, callback: (Exception?, LegsPage?) -> Unit)
    fun getLeg(legId: String, callback: (Exception?, Leg?) -> Unit)
    fun hangup(callId: String, callback: (Exception?) -> Unit)
    /**
     * Both reason parameters may be null. The two-argument hangup passes no reason at all.
     */
    fun hangup(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit)
    fun mute(callId: String, callback: (Exception?) -> Unit)
    fun processPushCallInvite(data: String): String?
    fun reconnectCall(legId: String, callback: (Exception?) -> Unit)
    fun reject(callId: String, callback: (Exception?) -> Unit)
    fun say(callId: String, text: String, callback: (Exception?) -> Unit)
    fun say(callId: String, text: String, level: Int, loop: Int, queue: Boolean, voiceName: String, ssml: Boolean, callback: (Exception?) -> Unit)
    fun sendDTMF(callId: String, digits: String, callback: (Exception?) -> Unit)
    /**
     * The context map and each of its values may be null. The callback's result is a String.
     */
    fun serverCall(context: Map<String, String?>?, callback: (Exception?, String?) -> Unit)
    fun unmute(callId: String, callback: (Exception?) -> Unit)
    suspend fun answer(callId: String): Unit
    suspend fun disableEarmuff(callId: String): Unit
    suspend fun disableNoiseSuppression(callId: String): Unit
    suspend fun enableEarmuff(callId: String): Unit
    suspend fun enableNoiseSuppression(callId: String): Unit
    suspend fun getCallLegs(callId: String, parameters: GetCallLegsParameters?): LegsPage
    suspend fun getLeg(legId: String): Leg
    suspend fun hangup(callId: String): Unit
    suspend fun hangup(callId: String, reasonText: String?, reasonCode: String?): Unit
    suspend fun mute(callId: String): Unit
    suspend fun reconnectCall(legId: String): Unit
    suspend fun reject(callId: String): Unit
    suspend fun say(callId: String, text: String): Unit
    suspend fun say(callId: String, text: String, level: Int, loop: Int, queue: Boolean, voiceName: String, ssml: Boolean): Unit
    suspend fun sendDTMF(callId: String, digits: String): Unit
    suspend fun serverCall(context: Map<String, String?>?): String
    suspend fun unmute(callId: String): Unit
}
