/*
 * Holds the client's connection and platform settings. SetConfig replaces every field at once, and
 * every other action leaves the state unchanged. Until SetConfig arrives, the hosts are null and
 * the flags keep their defaults. socketMiddleware reads wsHost and wsPath from this state when it
 * connects.
 */
package com.solvidor.clientcore.core.reducers

import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.redux.Action
import com.solvidor.clientcore.redux.Actionable
import com.solvidor.clientcore.redux.Reducer

data class SetConfig(
    val wsHost: String,
    val wsPath: String,
    val httpHost: String,
    val enableWsInvites: Boolean,
    val osFamily: String,
    val osVersion: String,
    val sdkName: String,
    val rtcStatsTelemetry: Boolean,
    val autoReconnectMedia: Boolean,
    val enableNoiseSuppression: Boolean,
) : Actionable

data class ConfigState(
    val wsHost: String? = null,
    val wsPath: String? = null,
    val httpHost: String? = null,
    val rtcStatsHost: String? = null,
    val enableWsInvites: Boolean = true,
    val osFamily: String? = null,
    val osVersion: String? = null,
    val sdkName: String? = null,
    val rtcStatsTelemetry: Boolean = false,
    val autoReconnectMedia: Boolean = true,
    val enableNoiseSuppression: Boolean = false,
)

class ConfigReducer(logger: TopicLoggerAdapter?) : Reducer<ConfigState>(logger) {
    override var state = ConfigState()
    /**
     * A shallow copy is enough because every field is an immutable String or Boolean.
     */
    override fun copyState() = state.copy()

    /**
     * rtcStatsHost mirrors httpHost only when rtcStatsTelemetry is on; e.g. telemetry false leaves
     * it null even when httpHost is set.
     */
    override fun reduce(action: Action<*>, state: ConfigState): ConfigState = when (val c = action.body) {
        is SetConfig -> state.copy(
            wsHost = c.wsHost, wsPath = c.wsPath, httpHost = c.httpHost,
            rtcStatsHost = if (c.rtcStatsTelemetry) c.httpHost else null,
            enableWsInvites = c.enableWsInvites, osFamily = c.osFamily, osVersion = c.osVersion,
            sdkName = c.sdkName, rtcStatsTelemetry = c.rtcStatsTelemetry,
            autoReconnectMedia = c.autoReconnectMedia, enableNoiseSuppression = c.enableNoiseSuppression,
        )
        else -> state
    }
}
