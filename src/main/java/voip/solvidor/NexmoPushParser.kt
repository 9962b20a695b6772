/*
 * Pulls push_info.conversation.display_name out of the JSON string under the "nexmo" key and
 * stores it in SolvidorVoicePlugin.pendingPushUuid.
 */
package voip.solvidor

import android.util.Log
import org.json.JSONObject
import java.util.HashMap

object NexmoPushParser {
    @Suppress("TooGenericExceptionCaught")
    fun updateDisplayName(payloadMap: HashMap<String, Any?>) {
        val nexmoPayload = payloadMap["nexmo"] as String?
        try {
            if (nexmoPayload == null) return
            // Missing keys return quietly; malformed JSON is caught and logged.
            val pushInfo = JSONObject(nexmoPayload).optJSONObject("push_info") ?: return
            val conversation = pushInfo.optJSONObject("conversation") ?: return
            // optString yields "" for an absent name, so blank names never overwrite the stored
            // value.
            val displayName = conversation.optString("display_name").takeIf { it.isNotBlank() }
            if (displayName != null) {
                SolvidorVoicePlugin.pendingPushUuid = displayName
            }
        } catch (e: Exception) {
            Log.w("SolvidorVoice", "updateNexmoDisplayNameFromConversation error: $e")
        }
    }
}
