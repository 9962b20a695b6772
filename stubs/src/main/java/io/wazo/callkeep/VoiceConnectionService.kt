// Stand-in for callkeep's VoiceConnectionService (a pub plugin's source, not served).
package io.wazo.callkeep

open class VoiceConnectionService : android.telecom.ConnectionService()
