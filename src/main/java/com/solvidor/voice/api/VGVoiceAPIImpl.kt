/*
 * Exposes voice-call operations in three layers: public callback methods queue work on the shared
 * executor, private run* helpers forward each request to the core client and translate its error,
 * and suspend overloads wrap the callback methods in a coroutine continuation. A request passes
 * from the caller's thread to an executor task, then to the core call, then to the translated
 * callback, and for suspend forms it finally resumes the coroutine. The executor is where calls
 * change threads. The core client, callback API and executor are fixed for the object's lifetime.
 * Push invites are handled differently: they are parsed on the caller's thread, only their
 * processing is queued, and the callback API is notified when processing succeeds.
 */
package com.solvidor.voice.api

import com.solvidor.android_core.InternalSolvidorAPI
import com.solvidor.android_core.VGError
import com.solvidor.android_core.extractJsonFromPushData
import com.solvidor.clientcore.core.CoreClientWithMedia
import com.solvidor.clientcore.core.api.PushInvite
import com.solvidor.clientcore.core.api.errors.SolvidorError
import com.solvidor.clientcore.core.api.models.GetCallLegsParameters
import com.solvidor.clientcore.core.api.models.Leg
import com.solvidor.clientcore.core.api.models.LegsPage
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Implements the public voice API over one core client; no field is mutable, so the instance keeps
 * no per-call state, and concurrent calls share only the core client and executor.
 */
@InternalSolvidorAPI
internal class VGVoiceAPIImpl(
    private val core: CoreClientWithMedia,
    internal val voiceCallbackAPI: VGVoiceCallbackAPIImpl,
    private val executor: ExecutorService
) : VGVoiceAPI {
    /**
     * Shared result mapping used by every run* helper: a SolvidorError is wrapped in VGError, any
     * other exception passes through unchanged, and null means success.
     */
    private fun runAnswer(callId: String, callback: (Exception?) -> Unit) {
        // The core reports completion through its own callback, so this helper returns before the
        // call finishes, and the translated result reaches the caller whenever the core invokes
        // it.
        core.answerCall(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runDisableEarmuff(callId: String, callback: (Exception?) -> Unit) {
        core.disableEarmuff(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runDisableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) {
        core.disableNoiseSuppression(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runEnableEarmuff(callId: String, callback: (Exception?) -> Unit) {
        core.enableEarmuff(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runEnableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) {
        core.enableNoiseSuppression(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    /**
     * Error and page are passed on independently, so a caller may receive both, either or neither;
     * the suspend getCallLegs decides which one wins.
     */
    private fun runGetCallLegs(
        callId: String,
        parameters: GetCallLegsParameters?,
        callback: (Exception?, LegsPage?) -> Unit
    ) {
        core.getCallLegs(callId, parameters) { res, legsPage ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res, legsPage)
        }
    }

    private fun runGetLeg(legId: String, callback: (Exception?, Leg?) -> Unit) {
        core.getLeg(legId) { res, leg ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res, leg)
        }
    }

    private fun runHangup(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit) {
        core.hangupCall(callId, reasonText, reasonCode) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runMute(callId: String, callback: (Exception?) -> Unit) {
        core.mute(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runUnmute(callId: String, callback: (Exception?) -> Unit) {
        core.unmute(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    /**
     * Takes no callback: the only outcome visible outside is a notification to voiceCallbackAPI,
     * sent only when the core reports true; on false nothing is reported anywhere.
     */
    private fun runProcessPushCallInvite(pushInvite: PushInvite) {
        core.processPushCallInvite(pushInvite) { result ->
            if (result) {
                // The id, sender and type come from the parsed invite rather than from the core's
                // result, which carries only a Boolean.
                voiceCallbackAPI.onPushCallInvite(pushInvite.callID, pushInvite.from, pushInvite.type)
            }
        }
    }

    /**
     * Takes a leg id rather than a call id and passes it straight to core.reconnectCall.
     */
    private fun runReconnectCall(legId: String, callback: (Exception?) -> Unit) {
        core.reconnectCall(legId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runReject(callId: String, callback: (Exception?) -> Unit) {
        core.rejectCall(callId) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runSay(
        callId: String,
        text: String,
        level: Int,
        loop: Int,
        queue: Boolean,
        voiceName: String,
        ssml: Boolean,
        callback: (Exception?) -> Unit
    ) {
        // All seven say settings are forwarded positionally and unchanged, so their order must
        // match core.say's parameters; no range check on level or loop happens here.
        core.say(callId, text, level, loop, queue, voiceName, ssml) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    private fun runSendDTMF(callId: String, digits: String, callback: (Exception?) -> Unit) {
        core.sendDTMF(callId, digits) { res ->
            callback((res as? SolvidorError)?.let(::VGError) ?: res)
        }
    }

    /**
     * Unlike the other helpers, success is signalled by a non-null leg id rather than only by a
     * null error.
     */
    private fun runServerCall(context: Map<String, String?>?, callback: (Exception?, String?) -> Unit) {
        core.serverCall(context) { error, legId ->
            callback((error as? SolvidorError)?.let(::VGError) ?: error, legId)
        }
    }

    /**
     * Returns as soon as the task is queued; the Future from submit is dropped, so the callback is
     * the only way to learn the result.
     */
    override fun answer(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runAnswer(callId, callback) })
    }

    override fun disableEarmuff(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runDisableEarmuff(callId, callback) })
    }

    override fun disableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runDisableNoiseSuppression(callId, callback) })
    }

    override fun enableEarmuff(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runEnableEarmuff(callId, callback) })
    }

    override fun enableNoiseSuppression(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runEnableNoiseSuppression(callId, callback) })
    }

    override fun getCallLegs(callId: String, parameters: GetCallLegsParameters?, callback: (Exception?, LegsPage?) -> Unit) {
        executor.submit(Runnable { runGetCallLegs(callId, parameters, callback) })
    }

    override fun getLeg(legId: String, callback: (Exception?, Leg?) -> Unit) {
        executor.submit(Runnable { runGetLeg(legId, callback) })
    }

    /**
     * Delegates with both reasons null, so both hangup forms reach the core through the same
     * runHangup path.
     */
    override fun hangup(
        callId: String,
        callback: (Exception?) -> Unit
    ) = hangup(callId, null, null, callback)

    override fun hangup(callId: String, reasonText: String?, reasonCode: String?, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runHangup(callId, reasonText, reasonCode, callback) })
    }

    override fun mute(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runMute(callId, callback) })
    }

    /**
     * Parsing runs synchronously on the caller's thread. If it yields null, nothing is queued and
     * null is returned. Otherwise the call id is returned at once while processing continues on
     * the executor, so a returned id does not mean the invite was accepted or that
     * onPushCallInvite will fire.
     */
    override fun processPushCallInvite(data: String): String? {
        return core.parsePushCallInvite(data.extractJsonFromPushData())?.also { pushInvite ->
            executor.submit(Runnable { runProcessPushCallInvite(pushInvite) })
        }?.callID
    }

    override fun reconnectCall(legId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runReconnectCall(legId, callback) })
    }

    override fun reject(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runReject(callId, callback) })
    }

    /**
     * Fills level 1, loop 1, queue true, the voice name shown and ssml false, then goes through
     * the full overload so both forms share one executor path.
     */
    override fun say(callId: String, text: String, callback: (Exception?) -> Unit) =
        say(callId, text, 1, 1, true, "Amy", false, callback)

    override fun say(
        callId: String,
        text: String,
        level: Int,
        loop: Int,
        queue: Boolean,
        voiceName: String,
        ssml: Boolean,
        callback: (Exception?) -> Unit
    ) {
        executor.submit(Runnable { runSay(callId, text, level, loop, queue, voiceName, ssml, callback) })
    }

    override fun sendDTMF(callId: String, digits: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runSendDTMF(callId, digits, callback) })
    }

    override fun serverCall(context: Map<String, String?>?, callback: (Exception?, String?) -> Unit) {
        executor.submit(Runnable { runServerCall(context, callback) })
    }

    override fun unmute(callId: String, callback: (Exception?) -> Unit) {
        executor.submit(Runnable { runUnmute(callId, callback) })
    }

    /**
     * suspendCoroutine needs the callback to fire exactly once: a second resume throws
     * IllegalStateException, and if it never fires the coroutine stays suspended. Because
     * suspendCoroutine ignores cancellation, cancelling the caller does not end the wait.
     */
    override suspend fun answer(callId: String): Unit = suspendCoroutine {
        answer(callId) { error ->
            if (error == null) it.resume(Unit) else it.resumeWithException(error)
        }
    }

    override suspend fun disableEarmuff(callId: String): Unit = suspendCoroutine {
        disableEarmuff(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun disableNoiseSuppression(callId: String): Unit = suspendCoroutine {
        disableNoiseSuppression(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun enableEarmuff(callId: String): Unit = suspendCoroutine {
        enableEarmuff(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun enableNoiseSuppression(callId: String): Unit = suspendCoroutine {
        enableNoiseSuppression(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    /**
     * The page decides the outcome: with a page and an error both present, the page is returned
     * and the error dropped; with neither, a generic Error is thrown so the coroutine still
     * completes.
     */
    override suspend fun getCallLegs(callId: String, parameters: GetCallLegsParameters?): LegsPage = suspendCoroutine {
        getCallLegs(callId, parameters) { error, legsPage ->
            if (legsPage != null) {
                it.resume(legsPage)
            } else {
                it.resumeWithException(error ?: Error(""))
            }
        }
    }

    /**
     * Same rule as getCallLegs: a non-null leg resumes normally whatever the error, and a missing
     * leg with no error becomes a generic Error.
     */
    override suspend fun getLeg(legId: String): Leg = suspendCoroutine {
        getLeg(legId) { error, leg ->
            if (leg != null) {
                it.resume(leg)
            } else {
                it.resumeWithException(error ?: Error(""))
            }
        }
    }

    /**
     * Goes through the two-argument callback hangup, which sends null reason text and null reason
     * code.
     */
    override suspend fun hangup(callId: String): Unit = suspendCoroutine {
        hangup(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun hangup(callId: String, reasonText: String?, reasonCode: String?): Unit = suspendCoroutine {
        hangup(callId, reasonText, reasonCode) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun mute(callId: String): Unit = suspendCoroutine {
        mute(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    /**
     * A null error resumes with Unit; any other error, already wrapped in VGError when it came
     * from the core, is thrown to the awaiting coroutine.
     */
    override suspend fun reconnectCall(legId: String): Unit = suspendCoroutine {
        reconnectCall(legId) { error ->
            if (error == null) it.resume(Unit) else it.resumeWithException(error)
        }
    }

    override suspend fun reject(callId: String): Unit = suspendCoroutine {
        reject(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    /**
     * Uses the defaults filled in by the short callback say overload, so it behaves like calling
     * the full form with level 1, loop 1 and queueing on.
     */
    override suspend fun say(callId: String, text: String): Unit = suspendCoroutine {
        say(callId, text) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun say(
        callId: String,
        text: String,
        level: Int,
        loop: Int,
        queue: Boolean,
        voiceName: String,
        ssml: Boolean
    ): Unit = suspendCoroutine {
        say(callId, text, level, loop, queue, voiceName, ssml) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    override suspend fun sendDTMF(callId: String, digits: String): Unit = suspendCoroutine {
        sendDTMF(callId, digits) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }

    /**
     * Resolves to the new leg id. Traced: (error, null) throws that error, (null, null) throws a
     * generic Error, and (error, id) still returns id because the id is checked first.
     */
    override suspend fun serverCall(context: Map<String, String?>?): String = suspendCoroutine {
        serverCall(context) { error, legId ->
            if (legId != null) {
                it.resume(legId)
            } else {
                it.resumeWithException(error ?: Error(""))
            }
        }
    }

    /**
     * Mirrors mute: a null error resumes with Unit, and any non-null error is rethrown unchanged
     * in the awaiting coroutine.
     */
    override suspend fun unmute(callId: String): Unit = suspendCoroutine {
        unmute(callId) { error ->
            if (error != null) it.resumeWithException(error) else it.resume(Unit)
        }
    }
}
